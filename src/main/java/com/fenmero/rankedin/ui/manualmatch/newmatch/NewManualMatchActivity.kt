/*
 * Drives the screen for creating a manual match. Input from the sport radio buttons, name fields,
 * color cards and save button is forwarded to the view model's match editor. Each match the view
 * model emits is drawn back into the sport buttons and the match widget. The save button is
 * enabled only while both player names are non-blank, and this is rechecked on every name edit.
 * When the view model emits a saved match id, the screen opens the details screen for it and
 * closes itself.
 */
package com.fenmero.rankedin.ui.manualmatch.newmatch

import android.widget.RadioButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fenmero.rankedin.common.views.manualwidget.ColorPickerPopup
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity
import com.rankedin.video.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import core.app.common.ui.base.BaseViewModelActivity
import core.app.common.utils.ColorPicker
import core.app.common.data.enums.PlayerColor
import core.app.common.data.enums.Sport
import kotlinx.android.synthetic.main.activity_new_manual_match.*

class NewManualMatchActivity : BaseViewModelActivity<NewManualMatchViewModel>() {

    override val layoutId = R.layout.activity_new_manual_match
    override val viewModelClass = NewManualMatchViewModel::class.java

    override val isHomeAsUpEnabled = true
    override val titleResId = R.string.stream_new_match

    // A match can be saved only when neither player name is blank
    private fun hasBothPlayerNames() = (viewModel.matchEditor.match.let { !it.firstPlayer.name.isBlank() && !it.secondPlayer.name.isBlank() })

    private fun selectSportButton(sport: Sport) {
        // Checks only the button whose tag equals the sport's tag and unchecks the other.
        getSportButtons().forEach { it.isChecked = it.tag == sport.tag }
    }

    private fun showManualMatch(match: ManualMatch) {
        manualWidget.updateMatch(match)
    }

    override fun initPlayerColors() {
        // Only the card views are colored here; the editor is updated only when a color is picked.
        firstPlayerColorCardView.setColor(PlayerColor.Blue)
        secondPlayerColorCardView.setColor(PlayerColor.Green)
    }

    override fun subscribeToViewModel() {
        viewModel.savedMatchId()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(ManualMatchDetailsActivity.newIntent(this, it))
                // Finishing removes this form from the back stack, so pressing back from the
                // details screen does not return to it.
                finish()
            }

        // Both view model streams are disposed on DESTROY.
        viewModel.matchChanges().bindUntilEvent(this, ActivityEvent.DESTROY).subscribe {
            selectSportButton(it.entity.sport)
            showManualMatch(it)
        }
    }

    override fun bindListeners() {
        RxView.clicks(tennisRadioButton).subscribe { viewModel.matchEditor.setSport(Sport.Tennis) }
        RxView.clicks(allSportsRadioButton).subscribe { viewModel.matchEditor.setSport(Sport.AllSports) }
        RxTextView.textChanges(firstPlayerNameEditText).subscribe {
            viewModel.matchEditor.setPlayerName(it.toString(), PlayerPosition.First)
            // This runs after the editor update, so the check sees the name just typed.
            saveMatchButton.isEnabled = hasBothPlayerNames()
        }
        RxTextView.textChanges(secondPlayerNameEditText).subscribe {
            viewModel.matchEditor.setPlayerName(it.toString(), PlayerPosition.Second)
            saveMatchButton.isEnabled = hasBothPlayerNames()
        }
        RxView.clicks(firstPlayerColorCardView).subscribe {
            ColorPicker.showColorPicker(ColorPickerPopup(this), firstPlayerColorCardView) {
                // The callback receives the picked color and stores it for the first player only.
                viewModel.matchEditor.setPlayerColor(it, PlayerPosition.First)
            }
        }
        RxView.clicks(secondPlayerColorCardView).subscribe {
            ColorPicker.showColorPicker(ColorPickerPopup(this), secondPlayerColorCardView) {
                viewModel.matchEditor.setPlayerColor(it, PlayerPosition.Second)
            }
        }
        RxView.clicks(saveMatchButton).subscribe { viewModel.save() }
    }

    // selectSportButton can check only the buttons listed here, so a new sport needs its button
    // added.
    private fun getSportButtons(): List<RadioButton> =
        listOf(
            tennisRadioButton,
            allSportsRadioButton
        )
}
