// Stand-in for RootEncoder's OpenGlView (see com.pedro.common.ConnectChecker): the surface the camera
// preview is shown on, and the renderer that keeps the overlay filter. The camera is a device, so
// this plain stand-in shows no picture.
package com.pedro.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.pedro.encoder.input.gl.render.filters.AndroidViewFilterRender;

public class OpenGlView extends SurfaceView implements GlInterface {

    private AndroidViewFilterRender filter;

    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFilter(AndroidViewFilterRender filter) {
        this.filter = filter;
    }
}
