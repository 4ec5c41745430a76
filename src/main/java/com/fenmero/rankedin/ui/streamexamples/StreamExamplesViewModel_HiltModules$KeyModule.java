/*
 * Marker method returning true, which registers StreamExamplesViewModel as a Hilt ViewModel key.
 */
package com.fenmero.rankedin.ui.streamexamples;

public abstract class StreamExamplesViewModel_HiltModules$KeyModule {
  public static boolean com_fenmero_rankedin_ui_streamexamples_StreamExamplesViewModel() {
    return true;
  }
}
