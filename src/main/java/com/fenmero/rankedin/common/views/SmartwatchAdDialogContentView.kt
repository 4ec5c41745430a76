/*
 * Dialog content that forwards its two button taps to assignable callbacks: the main button goes
 * to findOutMoreListener and the close button to closeDialogListener.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.SmartwatchAdDialogContentViewBinding

class SmartwatchAdDialogContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        SmartwatchAdDialogContentViewBinding.inflate(LayoutInflater.from(context), this, false)

    var findOutMoreListener: (() -> Unit)? = null

    var closeDialogListener: (() -> Unit)? = null


    init {
        addView(binding.root)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Listeners are read when the click happens, so they can be set after construction; while
        // one is null, its click does nothing.
        binding.button.setOnClickListener { findOutMoreListener?.invoke() }
        binding.closeButton.setOnClickListener { closeDialogListener?.invoke() }
    }
}
