/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.fenmero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenmero";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean ENABLED = true;
}
