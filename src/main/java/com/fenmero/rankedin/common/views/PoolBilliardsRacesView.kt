/*
 * Shows the pool billiards race count for either a manual match or a remote match, and turns three
 * taps into callbacks. Each bind call writes the count into the right-hand text, then wires the
 * left icon, right icon and title to the listener's increment, reset and confirm methods. The
 * title is built once, at construction, from an HTML string resource.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.PoolBilliardsRacesViewBinding
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import java.util.concurrent.TimeUnit

class PoolBilliardsRacesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, then added by init as the only child.
     */
    private val binding =
        PoolBilliardsRacesViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        setHeaderText()
    }

    private fun setHeaderText() {
        binding.titleText.text = HtmlCompat.fromHtml(
            context.getString(R.string.manual_match_data_racing), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setupButtons(listeners: ViewChangeListeners) {
        // throttleFirst passes the first click and drops any further click on the same view for
        // the next 500 ms, so a quick double tap counts once.
        RxView.clicks(binding.leftIconImage).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { listeners.onIncrement() }

        RxView.clicks(binding.rightIconImage).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { listeners.onReset() }

        RxView.clicks(binding.titleText).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { listeners.onConfirm() }
    }

    fun bindManualMatch(match: ManualMatch, listener: ViewChangeListeners) {
        binding.rightValueText.text = match.entity.poolBilliardsRaces.toString()
        setupButtons(listener)
    }

    fun bindRemoteMatch(remoteMatch: RemoteMatchData, listener: ViewChangeListeners) {
        binding.rightValueText.text = remoteMatch.score.poolBilliardsRaces.toString()
        setupButtons(listener)
    }

    interface ViewChangeListeners {
        fun onIncrement()
        fun onReset()
        fun onConfirm()
    }
}
