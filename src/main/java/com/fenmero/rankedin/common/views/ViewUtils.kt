/*
 * Gives the lifecycle scope of the nearest view-tree lifecycle owner, or null when there is none.
 */
package com.fenmero.rankedin.common.views

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

fun View.viewLifecycleScope(): CoroutineScope? =
    findViewTreeLifecycleOwner()?.lifecycleScope
