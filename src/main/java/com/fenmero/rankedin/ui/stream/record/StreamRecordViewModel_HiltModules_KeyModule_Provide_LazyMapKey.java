/*
 * Holds StreamRecordViewModel's fully qualified name as text, so the key module's entry names the
 * class without referencing it.
 */
package com.fenmero.rankedin.ui.stream.record;

public abstract class StreamRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel";
}
