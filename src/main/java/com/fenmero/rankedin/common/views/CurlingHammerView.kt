/*
 * Lets the user pick which of two players holds the hammer, showing each player's colour and name
 * and marking the holder's button with the hammer icon. Button taps and outside calls both go
 * through setHammerPosition. It swaps the two icons and then notifies the registered
 * CurlingHammerListener, but only when the position actually changes.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.CurlingHammerViewBinding
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition

class CurlingHammerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    interface CurlingHammerListener {
        fun onHammerPositionChanged(position: PlayerPosition)
    }

    private val binding =
        CurlingHammerViewBinding.inflate(LayoutInflater.from(context), this, false)

    private var hammerListener: CurlingHammerListener? = null
    // Starts null, so the first setHammerPosition call always applies, whichever side it names.
    private var hammerPosition: PlayerPosition? = null

    init {
        addView(binding.root)

        binding.firstRemoveButton.setOnClickListener {
            setHammerPosition(PlayerPosition.First)
        }

        binding.secondRemoveButton.setOnClickListener {
            setHammerPosition(PlayerPosition.Second)
        }
    }

    fun setPlayers(firstPlayer: Player, secondPlayer: Player) {
        binding.firstPlayerColor.setColor(firstPlayer.color)
        binding.secondLabel.text = firstPlayer.name
        binding.secondPlayerColor.setColor(secondPlayer.color)
        binding.thirdLabel.text = secondPlayer.name
    }

    // The early return makes repeat calls silent, including a tap on the current holder's button.
    // It also keeps a listener that calls back into this method from looping. Example: with the
    // hammer on First, tapping firstRemoveButton does nothing, and tapping secondRemoveButton
    // swaps the icons and reports Second.
    fun setHammerPosition(playerPosition: PlayerPosition) {
        if (hammerPosition == playerPosition) {
            return
        }

        hammerPosition = playerPosition

        val positionWithHammer = if (playerPosition == PlayerPosition.First) {
            binding.firstRemoveButton
        } else {
            binding.secondRemoveButton
        }
        val positionWithoutHammer = if (playerPosition == PlayerPosition.First) {
            binding.secondRemoveButton
        } else {
            binding.firstRemoveButton
        }
        positionWithHammer.setImageResource(R.drawable.ic_hammer_on)
        positionWithoutHammer.setImageResource(R.drawable.ic_hammer_oposite)

        hammerListener?.onHammerPositionChanged(playerPosition)
    }

    // Only later changes are reported; a position set before registration is not replayed.
    fun setListener(listener: CurlingHammerListener) {
        hammerListener = listener
    }

}
