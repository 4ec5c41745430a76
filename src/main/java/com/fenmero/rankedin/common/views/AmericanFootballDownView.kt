/*
 * Shows four radio buttons for the down in American football and reports the chosen one. A bind
 * call first checks the button for the match's current down, then subscribes to clicks. Each click
 * updates the checks on the main thread and calls the listener on an io thread. All subscriptions
 * go into one CompositeDisposable.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.AmericanFootballDownViewBinding
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AmericanFootballDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the click subscriptions made by bindDownClicks.
     */
    private val disposables = CompositeDisposable()

    interface ViewChangeListeners {
        fun onDownSelected(down: Int)
    }

    private val binding = AmericanFootballDownViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    init {
        addView(binding.root)
    }

    /**
     * The checked state changes before the thread switch, since RadioButton changes must run on
     * the UI thread; only the listener call moves to io.
     */
    private fun subscribeClicks(view: View, down: Int, listeners: ViewChangeListeners) {
        RxView.clicks(view)
            .doOnNext { updateSelection(down) }
            .observeOn(Schedulers.io())
            .subscribe {
                listeners.onDownSelected(down)
            }
            .addTo(disposables)
    }

    /**
     * Maps the buttons to downs 1 to 4; these numbers must match the tag checks in isDownSelected.
     */
    private fun bindDownClicks(listeners: ViewChangeListeners) {
        subscribeClicks(view = binding.option1Button, down = 1, listeners = listeners)
        subscribeClicks(view = binding.option2Button, down = 2, listeners = listeners)
        subscribeClicks(view = binding.option3Button, down = 3, listeners = listeners)
        subscribeClicks(view = binding.option4Button, down = 4, listeners = listeners)
    }

    /**
     * Matches a button's layout tag against the down, e.g. tag thirdDown with down 3 gives true;
     * an unknown tag or a down outside 1 to 4 gives false.
     */
    private fun isDownSelected(tag: String, down: Int) =
        when {
            tag == "firstDown" && down == 1 -> true
            tag == "secondDown" && down == 2 -> true
            tag == "thirdDown" && down == 3 -> true
            tag == "fourthDown" && down == 4 -> true
            else -> false
        }

    /**
     * Sets every button's check from its tag, so a down outside 1 to 4 clears all four.
     */
    private fun updateSelection(down: Int) {
        getRadioButtonList().forEach { button ->
            button.isChecked = isDownSelected(button.tag.toString(), down)
        }
    }

    private fun getRadioButtonList(): List<RadioButton> {
        return listOf(
            binding.option1Button,
            binding.option2Button,
            binding.option3Button,
            binding.option4Button
        )
    }

    fun bindManualMatch(match: ManualMatch, listener: ViewChangeListeners) {
        updateSelection(match.entity.americanFootballScore.down)
        bindDownClicks(listener)
    }

    fun bindRemoteMatch(remoteMatchData: RemoteMatchData, listener: ViewChangeListeners) {
        // Throws if the remote score has no American football data.
        updateSelection(remoteMatchData.score.americanFootballScore!!.down)
        bindDownClicks(listener)
    }
}
