/*
 * Provides the body of a dialog for editing a player's name and colour. bind must be called first:
 * it fills the inputs from a Player, sets a name length limit by sport and wires the colour
 * picker. player then rebuilds a Player from the current inputs, keeping the original position.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.PlayerChangeDialogContentViewBinding
import com.fenmero.rankedin.extensions.showColorPicker
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class PlayerChangeDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PlayerChangeDialogContentViewBinding
        .inflate(LayoutInflater.from(context), this, false)

    /**
     * This is set only in bind, so reading player before bind throws because the lateinit is still
     * uninitialized.
     */
    private lateinit var playerPosition: PlayerPosition

    val player: Player
        get() = Player(
            name = binding.nameInput.text.toString(),
            color = binding.colorView.getColor(),
            position = playerPosition
        )

    init {
        addView(binding.root)
    }

    fun bind(player: Player, sportType: SportType) {
        playerPosition = player.position

        // Only the second position changes the heading; the first keeps the layout's text.
        if (player.position == PlayerPosition.Second) {
            binding.labelText.setText(R.string.label_player_2)
        }

        binding.colorView.setColor(player.color)
        binding.nameInput.setText(player.name)

        // Baseball and Cricket allow 10 characters and every other sport allows 20. The counter
        // and the length filter share this value, so they agree.
        val nameCharacterLimit = if (sportType == SportType.Baseball || sportType == SportType.Cricket) {
            BASEBALL_OR_CRICKET_NAME_CHAR_LIMIT
        } else {
            NAME_CHAR_LIMIT
        }

        binding.nameInputLayout.counterMaxLength = nameCharacterLimit
        binding.nameInput.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(nameCharacterLimit))

        // The popup takes the colour view's shape and writes the chosen colour back to it, where
        // player reads it later.
        binding.dividerView.setOnClickListener {
            ColorPickerPopup(context, binding.colorView.getShape())
                .showColorPicker(binding.colorView, { binding.colorView.setColor(it) }, context)
        }
    }

    companion object {
        private const val NAME_CHAR_LIMIT = 20
        private const val BASEBALL_OR_CRICKET_NAME_CHAR_LIMIT = 10
    }
}
