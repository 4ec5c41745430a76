/*
 * Contract for a preview screen: it exposes the OpenGlView surface and a VerticalSeekBar, and lets
 * callers toggle preview visibility or clear the preview.
 */
package com.fenmero.rankedin.ui.streampreview;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.pedro.library.view.OpenGlView;

public interface StreamPreviewUserInterface {
    OpenGlView getPreviewView();

    VerticalSeekBar getSeekBar();

    void setPreviewVisible(boolean visible);

    void clearPreview();
}
