package com.fenmero.rankedin.ui.streamexamples;

/**
 * This value must change if the view model is renamed or moves package.
 */
public abstract class StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  public static String viewModelClassName =
      "com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel";
}
