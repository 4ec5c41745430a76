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

    private val binding: ScoreSegmentViewBinding =
        ScoreSegmentViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.score_segment_view, this, true)

        // Equalize both score widths, waiting for a layout pass if needed
        matchTextViewWidths()
    }

    private fun matchTextViewWidths() {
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
                    v.removeOnLayoutChangeListener(this)
                    val textViews = listOf(binding.firstPlayerScoreTextView, binding.secondPlayerScoreTextView)
                    val maxWidth = textViews.fold(textViews.first().width) { width, textView ->
                        if (width < textView.width) textView.width else width
                    }

                    textViews.forEach { textView ->
                        val layoutParams = textView.layoutParams as LayoutParams
                        layoutParams.width = maxWidth
                        textView.layoutParams = layoutParams
                    }
                }
            })
        } else {
            val textViews = listOf(binding.firstPlayerScoreTextView, binding.secondPlayerScoreTextView)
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

    private fun setColorMode(isDarkMode: Boolean) {
        val color =
            context.getColor(if (isDarkMode) R.color.widgetBackground else R.color.bodyText)
        binding.firstPlayerScoreTextView.setTextColor(color)
        binding.secondPlayerScoreTextView.setTextColor(color)
        binding.poolBilliardsRacesTextView.setTextColor(color)
    }

    fun setScores(isDarkMode: Boolean, firstPlayerScore: String, secondPlayerScore: String) {
        binding.run {
            firstPlayerScoreTextView.text = firstPlayerScore
            secondPlayerScoreTextView.text = secondPlayerScore
        }
        setColorMode(isDarkMode)
    }

    fun setAsCurrentScore(isDarkMode: Boolean) {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_drawable)!!
            .apply { setTint(context.getColor(if (isDarkMode) R.color.score_text_bg else R.color.bodyText)) }
        val textColor = context.getColor(if (isDarkMode) R.color.bodyText else R.color.widgetBackground)
        listOf(binding.firstPlayerScoreTextView, binding.secondPlayerScoreTextView).forEach { textView ->
            textView.setTextColor(textColor)
            textView.background = backgroundDrawable
        }
    }

    fun setCurrentScoreRed(player: PlayerPosition) {
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_drawable)!!
            .apply { setTint(context.getColor(R.color.backgroundRedColor)) }
        val textColor = context.getColor(R.color.widgetBackground)
        val textView = if (player == PlayerPosition.First) {
            binding.firstPlayerScoreTextView
        } else {
            binding.secondPlayerScoreTextView
        }
        textView.apply {
            setTextColor(textColor)
            background = backgroundDrawable
        }
    }

    fun setOrientation(isBasketball: Boolean) {
        if (isBasketball) {
            val padding = resources.getDimensionPixelSize(R.dimen.scoreSegmentPadding)
            (binding.firstPlayerScoreTextView.layoutParams as LayoutParams).apply {
                endToStart = LayoutParams.UNSET
                topToTop = LayoutParams.UNSET
                bottomToTop = binding.secondPlayerScoreTextView.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = padding
            }.let { binding.firstPlayerScoreTextView.layoutParams = it }
            (binding.secondPlayerScoreTextView.layoutParams as LayoutParams).apply {
                startToEnd = LayoutParams.UNSET
                bottomToBottom = LayoutParams.UNSET
                startToStart = binding.firstPlayerScoreTextView.id
                topToBottom = binding.firstPlayerScoreTextView.id
                marginStart = padding
            }.let { binding.secondPlayerScoreTextView.layoutParams = it }
        } else {
            (binding.firstPlayerScoreTextView.layoutParams as LayoutParams).apply {
                endToStart = binding.secondPlayerScoreTextView.id
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                marginEnd = 0
            }.let { binding.firstPlayerScoreTextView.layoutParams = it }
            (binding.secondPlayerScoreTextView.layoutParams as LayoutParams).apply {
                startToEnd = binding.firstPlayerScoreTextView.id
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.UNSET
                topToBottom = LayoutParams.UNSET
                marginStart = 0
            }.let { binding.secondPlayerScoreTextView.layoutParams = it }
        }
    }

    fun setRaces(digit: Int) {
        binding.poolBilliardsRacesTextView.apply {
            visibility = View.VISIBLE
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }

        binding.firstPlayerScoreTextView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.UNSET
                bottomToTop = binding.poolBilliardsRacesTextView.id
            }
        }

        binding.secondPlayerScoreTextView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = binding.poolBilliardsRacesTextView.id
                bottomToTop = LayoutParams.UNSET
            }
        }

        binding.poolBilliardsRacesTextView.text = context.getString(R.string.set_races_pattern, digit.toString())
    }

    fun setSetWinner(position: PlayerPosition) {
        when (position) {
            PlayerPosition.First -> {
                binding.firstPlayerScoreTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.positiveGreen)
                )
            }
            PlayerPosition.Second -> {
                binding.secondPlayerScoreTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.positiveGreen)
                )
            }
        }
    }
}
