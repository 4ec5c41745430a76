/*
 * Single-method callback that passes the StreamExample the user selected to its handler.
 */
package com.fenmero.rankedin.ui.streamexamples.adapter;

import com.fenmero.rankedin.model.streamexample.StreamExample;

public interface StreamExampleListener {
    void onExampleSelected(StreamExample model);
}
