// Stand-in for RootEncoder's AndroidViewFilterRender (see com.pedro.common.ConnectChecker): a filter
// that draws an Android view over the streamed picture. It keeps the view, size, scale and position
// the app gives it (shortened names z, p, y, x); there is no encoder here to draw into.
package com.pedro.encoder.input.gl.render.filters;

import android.view.View;

import com.pedro.encoder.utils.gl.TranslateTo;

public class AndroidViewFilterRender {

    private View view;
    private int width;
    private int height;
    private float scaleX = 100f;
    private float scaleY = 100f;
    private TranslateTo position = TranslateTo.CENTER;

    /** The view drawn over the picture (setView). */
    public void z(View view) {
        this.view = view;
    }

    /** The size of the picture drawn on (setPreviewSize). */
    public void p(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The view's size in percent of the picture (setScale). */
    public void y(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Where the view is placed (setPosition). */
    public void x(TranslateTo position) {
        this.position = position;
    }
}
