/*
 * Same fully qualified StreamCreationViewModel name, serving as the string key of the provide
 * binding.
 */
package com.fenmero.rankedin.ui.stream.creation;

public abstract class StreamCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel";
}
