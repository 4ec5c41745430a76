/*
 * Static helper that assigns a CameraPreviewManager to the activity's cameraManager field.
 */
package com.fenmero.rankedin.ui.streampreview;

public abstract class StreamPreviewActivity_MembersInjector {
  public static void injectManager(StreamPreviewActivity instance, CameraPreviewManager manager) {
    instance.cameraManager = manager;
  }
}
