// Stand-in for RootEncoder's GlInterface (see com.pedro.common.ConnectChecker): the picture renderer
// of a camera, on which the app sets its overlay filter.
package com.pedro.library.view;

import com.pedro.encoder.input.gl.render.filters.AndroidViewFilterRender;

public interface GlInterface {
    void setFilter(AndroidViewFilterRender filter);
}
