/*
 * Collects a star rating and two free-text answers and hands them to FeedbackViewModel. Submitting
 * shows a progress bar, and the view model's Boolean result hides it again. A true result closes
 * the screen and a false one shows a message dialog. The result subscription is made in initialize
 * and dropped when the activity is destroyed, so a result arriving after that reaches no view.
 */
package com.fenmero.rankedin.ui.feedback

import android.view.View
import android.widget.RatingBar
import androidx.activity.viewModels
import com.fenmero.R
import com.fenmero.databinding.ActivityFeedbackBinding
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    private val layoutResId: Int = R.layout.activity_feedback
    override val viewModel: FeedbackViewModel by viewModels()
    override val titleResId: Int = R.string.feedback_title

    override fun inflateBinding(): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initialize() {
        viewModel.feedbackEvents
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::onSubmitResult)
    }

    private fun onSubmitResult(succeeded: Boolean) = handleSubmitResult(succeeded)

    private fun handleSubmitResult(success: Boolean) {
        binding.progressBar.setVisible(false)
        if (success) {
            finish()
        } else {
            showMessageDialog()
        }
    }

    override fun onContentReady() {
        bindClickListeners()
        bindRatingListener()
    }

    private fun bindClickListeners() = with(binding) {
        submitButton.setOnClickListener(::onCloseClick)
        secondaryButton.setOnClickListener(::onSubmitClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        binding.progressBar.setVisible(true)
        // The rating is truncated to an Int, so 3.5 stars is sent as 3.
        viewModel.submitFeedback(
            rating = binding.ratingBar.rating.toInt(),
            sportDescription = binding.emailInput.text.toString(),
            improvementDescription = binding.commentInput.text.toString()
        )
    }

    private fun bindRatingListener() {
        binding.ratingBar.setOnRatingBarChangeListener(::clampRating)
    }

    /**
     * Keeps the rating at one star or more: dragging to 0 snaps it back to 1.0. If that change
     * fires the listener again, 1.0 is not below 1, so nothing further happens.
     */
    private fun clampRating(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (rating < 1.0f) {
            binding.ratingBar.rating = 1.0f
        }
    }

    companion object
}
