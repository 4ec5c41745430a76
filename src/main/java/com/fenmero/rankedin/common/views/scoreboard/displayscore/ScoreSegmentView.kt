/*
 * Renders one scoreboard column: two score text views, one per player, and a third text view that
 * setRaces makes visible. Callers fill the scores with setScores, then restyle the segment with
 * setAsCurrentScore, setCurrentScoreRed or setSetWinner and arrange it with setOrientation or
 * setRaces. Each of these rewrites text colours, backgrounds or ConstraintLayout constraints in
 * place, so for any property the last call made wins. From construction on, the two score views
 * are given one shared width once the first layout pass ends.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenmero.R
import com.fenmero.databinding.ScoreSegmentViewBinding
import com.fenmero.rankedin.model.manualmatch.PlayerPosition

@Suppress("MagicNumber")
class ScoreSegmentView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view, so the layout's text views are children of this
     * ConstraintLayout.
     */
    private val binding: ScoreSegmentViewBinding =
        ScoreSegmentViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Equalize both score widths, waiting for a layout pass if needed
        matchTextViewWidths()
    }

    private fun matchTextViewWidths() {
        // A freshly constructed view is not laid out yet, so this branch is the one taken from
        // init; widths read before layout would be zero.
        if (!isLaidOut || isLayoutRequested) {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first callback, because the width change made below requests
                    // another layout and would otherwise run this again.
                    v.removeOnLayoutChangeListener(this)
                    val textViews = listOf(binding.firstTextView, binding.secondTextView)
                    // Takes the larger of the two measured widths; e.g. widths 40 px and 56 px
                    // give 56 px for both views.
                    val maxWidth = textViews.fold(textViews.first().width) { width, textView ->
                        if (width < textView.width) textView.width else width
                    }

                    // Reassigning layoutParams is what requests the relayout; changing the width
                    // field alone would not be applied.
                    textViews.forEach { textView ->
                        val layoutParams = textView.layoutParams as LayoutParams
                        layoutParams.width = maxWidth
                        textView.layoutParams = layoutParams
                    }
                }
            })
        } else {
            val textViews = listOf(binding.firstTextView, binding.secondTextView)
            val maxWidth = textViews.fold(textViews.first().width) { width, textView ->
                if (width < textView.width) textView.width else width
            }

            textViews.forEach { textView ->
                val layoutParams = textView.layoutParams as LayoutParams
                layoutParams.width = maxWidth
                textView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Colours all three text views: dark mode uses widgetBackground, light mode uses bodyText;
     * setAsCurrentScore later inverts this for the two score views only.
     */
    private fun setColorMode(isDarkMode: Boolean) {
        val color =
            context.getColor(if (isDarkMode) R.color.widgetBackground else R.color.bodyText)
        binding.firstTextView.setTextColor(color)
        binding.secondTextView.setTextColor(color)
        binding.thirdTextView.setTextColor(color)
    }

    /**
     * The colour is applied after the text and resets any earlier highlight colour, so restyling
     * calls must come after this one.
     */
    fun setScores(isDarkMode: Boolean, firstPlayerScore: String, secondPlayerScore: String) {
        binding.run {
            firstTextView.text = firstPlayerScore
            secondTextView.text = secondPlayerScore
        }
        setColorMode(isDarkMode)
    }

    fun setAsCurrentScore(isDarkMode: Boolean) {
        // One drawable instance, tinted once, becomes the background of both score views; the
        // colours are the reverse of setColorMode's, while the third view keeps its colour.
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_drawable)!!
            .apply { setTint(context.getColor(if (isDarkMode) R.color.score_text_bg else R.color.bodyText)) }
        val textColor = context.getColor(if (isDarkMode) R.color.bodyText else R.color.widgetBackground)
        listOf(binding.firstTextView, binding.secondTextView).forEach { textView ->
            textView.setTextColor(textColor)
            textView.background = backgroundDrawable
        }
    }

    /**
     * Highlights only one player's score with a red tinted background and widgetBackground text;
     * any position other than First selects the second view.
     */
    fun setCurrentScoreRed(player: PlayerPosition) {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_drawable)!!
            .apply { setTint(context.getColor(R.color.backgroundRedColor)) }
        val textColor = context.getColor(R.color.widgetBackground)
        val textView = if (player == PlayerPosition.First) {
            binding.firstTextView
        } else {
            binding.secondTextView
        }
        textView.apply {
            setTextColor(textColor)
            background = backgroundDrawable
        }
    }

    fun setOrientation(isBasketball: Boolean) {
        // Basketball stacks the first score above the second, padded by scoreSegmentPadding; each
        // branch unsets the constraints the other branch sets, so calling again with the other
        // value switches the layout back.
        if (isBasketball) {
            val padding = resources.getDimensionPixelSize(R.dimen.scoreSegmentPadding)
            (binding.firstTextView.layoutParams as LayoutParams).apply {
                endToStart = LayoutParams.UNSET
                topToTop = LayoutParams.UNSET
                bottomToTop = binding.secondTextView.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = padding
            }.let { binding.firstTextView.layoutParams = it }
            (binding.secondTextView.layoutParams as LayoutParams).apply {
                startToEnd = LayoutParams.UNSET
                bottomToBottom = LayoutParams.UNSET
                startToStart = binding.firstTextView.id
                topToBottom = binding.firstTextView.id
                marginStart = padding
            }.let { binding.secondTextView.layoutParams = it }
        } else {
            (binding.firstTextView.layoutParams as LayoutParams).apply {
                // Side by side: the first view ends at the second's start, the first is pinned to
                // the parent's top, the second to its bottom, and the padding margins return to 0.
                endToStart = binding.secondTextView.id
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                marginEnd = 0
            }.let { binding.firstTextView.layoutParams = it }
            (binding.secondTextView.layoutParams as LayoutParams).apply {
                startToEnd = binding.firstTextView.id
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.UNSET
                topToBottom = LayoutParams.UNSET
                marginStart = 0
            }.let { binding.secondTextView.layoutParams = it }
        }
    }

    /**
     * Shows the third view centred in the parent, with the first score above it and the second
     * below, both centred horizontally; its text is the set_races_pattern string filled with
     * digit.
     */
    fun setRaces(digit: Int) {
        binding.thirdTextView.apply {
            visibility = View.VISIBLE
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }

        binding.firstTextView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.UNSET
                bottomToTop = binding.thirdTextView.id
            }
        }

        binding.secondTextView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = binding.thirdTextView.id
                bottomToTop = LayoutParams.UNSET
            }
        }

        binding.thirdTextView.text = context.getString(R.string.set_races_pattern, digit.toString())
    }

    /**
     * Colours the winner's score positiveGreen; nothing here clears it, and only a later setScores
     * resets the colour.
     */
    fun setSetWinner(position: PlayerPosition) {
        when (position) {
            PlayerPosition.First -> {
                binding.firstTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.positiveGreen)
                )
            }
            PlayerPosition.Second -> {
                binding.secondTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.positiveGreen)
                )
            }
        }
    }
}
