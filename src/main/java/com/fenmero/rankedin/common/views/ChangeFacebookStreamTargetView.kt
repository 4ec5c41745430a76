/*
 * Lets the user pick a Facebook stream target (user wall, page or group) with three radio buttons
 * and stores the choice in the shared app Configuration. refresh() sets the buttons and subtitles
 * to match the stored choice. A tap on a click area first updates the buttons and the stored
 * value, then reports the target to streamTargetSelectedListener on the main thread. Click
 * subscriptions are made once in init, collected in one CompositeDisposable, and cleared on
 * detach.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ChooseFacebookStreamTargetViewBinding
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.MyApp
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.shared.util.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ChangeFacebookStreamTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The cast throws ClassCastException unless the application object is a MyApp.
     */
    private val configuration: Configuration = (context.applicationContext as MyApp).configuration

    private val disposables = CompositeDisposable()

    private val binding = ChooseFacebookStreamTargetViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    var streamTargetSelectedListener: ((FacebookStreamTarget) -> Unit)? = null

    init {
        this@ChangeFacebookStreamTargetView.addView(binding.root)
        bindClickAreas()
    }

    fun refresh() = with(binding) {
        // A stored GROUP target is changed to USER_WALL before display, so after refresh the group
        // subtitle is hidden and the group button unchecked.
        if (configuration.lastFacebookStreamTarget == FacebookStreamTarget.GROUP) {
            configuration.lastFacebookStreamTarget = FacebookStreamTarget.USER_WALL
        }
        getRadioButtonList().forEach {
            // A button is checked only when its tag equals the target's value, so the layout tags
            // must use those values; if none match, all three are unchecked.
            it.isChecked = it.tag == configuration.lastFacebookStreamTarget.value
        }
        fbPrivacyEveryoneSubtitle.text = fbPrivacyEveryoneSubtitle.context.getString(
            R.string.facebook_page_short_label,
            configuration.lastFacebookPageSelectedName
        )
        // The page name subtitle is shown only while the page target is selected.
        fbPrivacyEveryoneSubtitle.setVisible(configuration.lastFacebookStreamTarget == FacebookStreamTarget.PAGE)
        fbPrivacyFromGroupsSubtitle.text = fbPrivacyFromGroupsSubtitle.context.getString(
            R.string.facebook_page_short_label,
            configuration.lastFacebookGroupSelectedName
        )
        fbPrivacyFromGroupsSubtitle.setVisible(configuration.lastFacebookStreamTarget == FacebookStreamTarget.GROUP)
    }

    private fun bindClickAreas() = with(binding) {
        bindClickArea(fbPrivacySelfSubtitle, FacebookStreamTarget.USER_WALL)
        bindClickArea(fbPrivacyEveryone, FacebookStreamTarget.PAGE)
        bindClickArea(fbPrivacyFromGroupTitle, FacebookStreamTarget.GROUP)
    }

    /**
     * doOnNext runs before observeOn, so buttons and Configuration are updated before the listener
     * hears of the new target.
     */
    private fun bindClickArea(testView: View, streamTarget: FacebookStreamTarget) {
        RxView.clicks(testView)
            .doOnNext { updateCheckedTargets(streamTarget) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { streamTargetSelectedListener?.invoke(streamTarget) }
            .addTo(disposables)
    }

    private fun updateCheckedTargets(streamTarget: FacebookStreamTarget) {
        getRadioButtonList().forEach {
            it.isChecked = it.tag == streamTarget.value
            // Configuration is written only when some button's tag matches; if none does, the
            // stored target stays as it was but the listener is still called.
            if (it.isChecked) {
                configuration.lastFacebookStreamTarget = streamTarget
            }
        }
    }

    private fun getRadioButtonList(): List<RadioButton> = with(binding) {
        listOf(fbPrivacyFromGroupsRadioBtn, fbPrivacyEveryoneRadioBtn, fbPrivacySelfRadioBtn)
    }

    /**
     * Clearing disposes the click subscriptions made in init before the view finishes detaching.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
