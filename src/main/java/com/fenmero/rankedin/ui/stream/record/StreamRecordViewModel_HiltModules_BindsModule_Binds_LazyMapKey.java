/*
 * Holds StreamRecordViewModel's fully qualified name as text, so the binding's key names the class
 * without referencing it.
 */
package com.fenmero.rankedin.ui.stream.record;

public abstract class StreamRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel";
}
