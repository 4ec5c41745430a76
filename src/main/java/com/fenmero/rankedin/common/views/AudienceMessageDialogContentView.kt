/*
 * Hosts the audience message dialog layout, inflated and attached in one step; the binding is
 * public so callers fill in and read its widgets directly.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.DialogAudienceMessageBinding

class AudienceMessageDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        DialogAudienceMessageBinding.inflate(LayoutInflater.from(context), this, true)
}
