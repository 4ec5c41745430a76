/*
 * Shows a list of sponsor logo strings in an image view: an empty list clears it, a single logo is
 * loaded once through Glide, and two or more start a coroutine carousel that loads each logo,
 * ramps its alpha up, holds it, ramps it down and then moves on. The logo list and the carousel
 * job are shared state, and setLogotypes cancels any running job before replacing the list. If
 * viewLifecycleScope() yields no scope, no carousel starts.
 */
package com.fenmero.rankedin.common.views.logotype

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.common.views.viewLifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class LogotypeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var carouselJob: Job? = null
    private val logotypes = mutableListOf<String>()

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    /**
     * Ramps alpha down from 1 to 0 over duration ms in steps of about 20 ms, so at 250 ms of 500
     * alpha is 0.5, and it ends at exactly 0.
     */
    private suspend fun fadeIn(duration: Long) {
        val startTime = System.currentTimeMillis()
        alpha = 1f

        while (System.currentTimeMillis() - startTime < duration) {
            alpha = 1f - ((System.currentTimeMillis() - startTime).toFloat() / duration).coerceIn(
                0f,
                1f
            )
            delay(20)
        }
        alpha = 0f
    }

    /**
     * Mirror of fadeIn: ramps alpha up from 0 to 1 over duration ms and ends at exactly 1.
     */
    private suspend fun fadeOut(duration: Long) {
        val startTime = System.currentTimeMillis()
        alpha = 0f

        while (System.currentTimeMillis() - startTime < duration) {
            alpha = ((System.currentTimeMillis() - startTime).toFloat() / duration).coerceIn(
                0f,
                1f
            )
            delay(20)
        }
        alpha = 1f
    }

    fun setLogotypes(logotypes: List<String>) {
        // A list with the same contents in the same order skips all work, so a running carousel is
        // not restarted.
        if (logotypes.size == this.logotypes.size &&
            logotypes.zip(this.logotypes).all { it.first == it.second }
        ) {
            return
        }

        carouselJob?.cancel()
        carouselJob = null
        this.logotypes.clear()
        this.logotypes.addAll(logotypes)

        if (this.logotypes.isEmpty()) {
            GlideApp.with(context).clear(this)
            return
        }

        if (this.logotypes.size == 1) {
            alpha = 1f
            GlideApp.with(context)
                .load(this.logotypes.first())
                .fitCenter()
                .into(this)
            return
        }

        // Cycles through the logos: show, hold, hide, advance
        carouselJob = viewLifecycleScope()?.launch(Dispatchers.Main) {
            try {
                var currentIndex = 0

                // One cycle takes about 6.5 s: a 500 ms ramp up, a 5 s hold, a 500 ms ramp down
                // and a 500 ms gap.
                while (isActive) {
                    val currentLogo = this@LogotypeLayout.logotypes[currentIndex]

                    GlideApp.with(context)
                        .load(currentLogo)
                        .fitCenter()
                        .into(this@LogotypeLayout)

                    fadeOut(500)
                    if (!isActive) break

                    delay(5000)
                    if (!isActive) break

                    fadeIn(500)
                    if (!isActive) break

                    // Wraps around, so with three logos the index runs 0, 1, 2, 0.
                    currentIndex = (currentIndex + 1) % this@LogotypeLayout.logotypes.size

                    delay(500)
                }
            } catch (e: Exception) {
                Timber.e(Exception("Sponsor logos carousel error", e))
            }
        }
    }

    companion object
}
