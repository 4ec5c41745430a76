/*
 * Marker method returning true, which records StreamPreviewViewModel as a Hilt ViewModel key.
 */
package com.fenmero.rankedin.ui.streampreview;

public abstract class StreamPreviewViewModel_HiltModules$KeyModule {
  public static boolean com_fenmero_rankedin_ui_streampreview_StreamPreviewViewModel() {
    return true;
  }
}
