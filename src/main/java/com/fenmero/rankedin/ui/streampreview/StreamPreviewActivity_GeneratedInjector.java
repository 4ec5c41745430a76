/*
 * Interface that Hilt_StreamPreviewActivity.inject() casts the component to, so it can inject a
 * StreamPreviewActivity.
 */
package com.fenmero.rankedin.ui.streampreview;

public interface StreamPreviewActivity_GeneratedInjector {
  void inject(StreamPreviewActivity streamPreviewActivity);
}
