/*
 * A layout that lets the user choose a YouTube stream visibility: public, private or unlisted.
 * When it is built, it inflates its layout, checks the public radio button, stores PUBLIC in the
 * app Configuration and opens a click stream on each of three text views. Each click first
 * re-checks the radio buttons so that only the one whose tag matches the chosen visibility stays
 * checked. It then hands that visibility to the listener set through
 * streamVisibilitySelectedListener. All click subscriptions share one CompositeDisposable, which
 * is cleared when the view leaves the window.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.ChooseYoutubeStreamVisibilityViewBinding
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.MyApp
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility.PRIVATE
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility.PUBLIC
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility.UNLISTED
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ChangeYouTubeStreamVisibilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backing storage for the public listener property; while it is null, clicks still update the
     * radio buttons but nobody is notified.
     */
    private var selectedListener: ((YouTubeStreamVisibility) -> Unit)? = null

    /**
     * The cast to MyApp makes construction throw ClassCastException if the application context is
     * any other class.
     */
    private val configuration: Configuration = (context.applicationContext as MyApp).configuration

    /**
     * Holds the three click subscriptions so that onDetachedFromWindow can end them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Inflated with attachToParent false, so the init block has to add the root itself.
     */
    private val binding: ChooseYoutubeStreamVisibilityViewBinding =
        ChooseYoutubeStreamVisibilityViewBinding.inflate(LayoutInflater.from(context), this, false)

    var streamVisibilitySelectedListener: ((YouTubeStreamVisibility) -> Unit)?
        get() = selectedListener
        set(value) {
            selectedListener = value
        }

    /**
     * Read from Configuration on every access; nothing in this view writes it.
     */
    val currentTarget: FacebookStreamTarget
        get() = configuration.lastFacebookStreamTarget

    init {
        addView(binding.root)

        // Every new instance overwrites the stored visibility with PUBLIC, whatever Configuration
        // held before.
        selectDefaultVisibility()
        setupClickAreas()
    }

    /**
     * The three text views, not the radio buttons, are bound as click targets, each paired with
     * the visibility it stands for.
     */
    private fun setupClickAreas() {
        bindVisibilityClick(binding.yotubePrivacyPublicRadioTxt, PUBLIC)
        bindVisibilityClick(binding.yotubePrivacyPrivateRadioTxt, PRIVATE)
        bindVisibilityClick(binding.yotubePrivacyUnlistedRadioTxt, UNLISTED)
    }

    /**
     * doOnNext runs on the click thread, so the radio buttons change on the main thread. The
     * listener is only called after observeOn, on the main thread, so it may touch views
     * directly.
     */
    private fun bindVisibilityClick(view: View, type: YouTubeStreamVisibility) {
        RxView.clicks(view)
            .doOnNext {
                onVisibilityClicked(type)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { notifyVisibilitySelected(type) }
            .addTo(disposables)
    }

    private fun onVisibilityClicked(visibility: YouTubeStreamVisibility) {
        updateRadioButtons(visibility)
    }

    private fun notifyVisibilitySelected(visibility: YouTubeStreamVisibility) {
        selectedListener?.invoke(visibility)
    }

    private fun updateRadioButtons(visibility: YouTubeStreamVisibility) {
        // Matching is by tag. Clicking the private text checks the button whose tag equals
        // PRIVATE.tag and unchecks the other two. A button whose tag matches no visibility is
        // never checked here.
        getRadioButtonList().forEach { it.isChecked = it.tag == visibility.tag }
    }

    private fun selectDefaultVisibility() {
        binding.yotubePrivacyPublicRadioBtn.isChecked = true
        configuration.setLastYouTubeStreamVisibility(visibility = PUBLIC)
    }

    /**
     * Builds a new list on each call, in the order public, private, unlisted.
     */
    private fun getRadioButtonList(): List<RadioButton> = listOf(binding.yotubePrivacyPublicRadioBtn, binding.yotubePrivacyPrivateRadioBtn, binding.yotubePrivacyUnlistedRadioBtn)

    override fun onDetachedFromWindow() {
        // Disposes all three click subscriptions, so clicks made after detachment no longer reach
        // the listener.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
