/*
 * Shows an image loaded through Glide in `secondImage` and toggles `firstImage` to match the load
 * outcome. The optional callback reports success or failure to the caller. `clearImage` undoes a
 * load by clearing the Glide target and hiding `firstImage` again. Both methods address the same
 * pair of bound views, so they can be called repeatedly in any order.
 */
package com.fenmero.rankedin.common.views.logotype.picker

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenmero.databinding.ViewLogotypePickerBinding
import com.fenmero.rankedin.app.di.modules.GlideApp

class LogotypePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLogotypePickerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * `any` goes straight to Glide as the model, so any type Glide can load works here. The
     * callback, if given, fires exactly once per outcome: true from `onResourceReady`, false from
     * `onLoadFailed`.
     */
    fun loadImage(any: Any, onLoadResult: ((Boolean) -> Unit)? = null) {
        GlideApp.with(this)
            .load(any)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.firstImage.isVisible = false
                    onLoadResult?.invoke(false)
                    // Returning false lets Glide carry on with its normal failure handling on
                    // `secondImage`.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.firstImage.isVisible = true
                    onLoadResult?.invoke(true)
                    // False lets Glide still put the drawable into `secondImage`; true would mean
                    // the listener had consumed it.
                    return false
                }
            })
            .into(binding.secondImage)
    }

    /**
     * Clearing through the same `with(this)` request manager cancels any pending request for
     * `secondImage` and releases its drawable.
     */
    fun clearImage() {
        GlideApp.with(this).clear(binding.secondImage)
        binding.firstImage.isVisible = false
    }
}
