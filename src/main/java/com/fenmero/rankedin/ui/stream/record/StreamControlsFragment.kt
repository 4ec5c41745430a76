/*
 * Shows the stream control panel by inflating its layout, without attaching it to the container,
 * and does nothing else.
 */
package com.fenmero.rankedin.ui.stream.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenmero.rankedin.R

class StreamControlsFragment : Fragment() {
    private val layoutId = R.layout.stream_controls_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        return LayoutInflater.from(context).inflate(layoutId, container, false)
    }
}
