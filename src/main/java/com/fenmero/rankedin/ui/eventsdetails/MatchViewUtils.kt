/*
 * Fills a match details binding from a Match: header text, participant flags and names, and the
 * partner views when a partner exists. bind is the single public entry and runs the four private
 * steps in a fixed order. loadFlag is shared by the flag and partner steps, and it loads each URL
 * with Glide into an ImageView over a gray placeholder.
 */
package com.fenmero.rankedin.ui.eventsdetails

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fenmero.R
import com.fenmero.databinding.FragmentMatchDetailsBinding
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.extensions.formatTimeOrPlaceholder
import com.fenmero.rankedin.model.rankedin.Match
import com.fenmero.rankedin.shared.util.setVisible

abstract class MatchViewUtils {

    companion object {

        private fun bindHeader(
            binding: FragmentMatchDetailsBinding,
            match: Match,
            showVerticalTextView: Boolean
        ) =
            with(binding) {
                // The views are used by their binding names, not their contents: homeScoreText
                // gets the start date, dateText the start time, and homeNameText the court name,
                // with "-" when that is null.
                homeScoreText.text = match.startDate.formatDateOrPlaceholder().trim()
                dateText.text = match.startDate.formatTimeOrPlaceholder().trim()
                homeNameText.text = match.courtName?.trim() ?: "-"
                binding.verticalText.setVisible(showVerticalTextView)
            }

        private fun bindPartners(
            binding: FragmentMatchDetailsBinding,
            match: Match
        ) {
            val firstParticipant = match.firstParticipant
            val secondParticipant = match.secondParticipant
            // Only the first participant's partner name is checked, and when it is null none of
            // the partner views are touched here.
            if (firstParticipant.partnerName != null) {
                //set flags for partners
                loadFlag(firstParticipant.partnerFlag, binding.awayImage, binding.root.context)
                loadFlag(secondParticipant.partnerFlag, binding.secondAvatar,binding.root.context)
                binding.secondGroup.setVisible(true)
                //names of partners
                binding.awayLabelText.text = firstParticipant.partnerName
                binding.secondAvatarText.text = secondParticipant.partnerName
            }
        }

        private fun bindFlags(binding: FragmentMatchDetailsBinding, match: Match) {
            val firstParticipant = match.firstParticipant
            val secondParticipant = match.secondParticipant

            // The first participant's flag goes to homeImage and the second's to firstAvatar, and
            // bindNames pairs the name views the same way.
            loadFlag(firstParticipant.flag, binding.homeImage, binding.root.context)
            loadFlag(secondParticipant.flag, binding.firstAvatar, binding.root.context)

        }

        private fun bindNames(binding: FragmentMatchDetailsBinding, match: Match) {
            val firstParticipant = match.firstParticipant
            val secondParticipant = match.secondParticipant

            binding.homeLabelText.text = firstParticipant.name
            binding.firstAvatarText.text = secondParticipant.name
        }

        private fun loadFlag(flagUrl: String?, view: ImageView, ctx: Context) {
            GlideApp.with(ctx)
                .load(flagUrl)
                .fitCenter()
                .placeholder(ColorDrawable(ContextCompat.getColor(view.context, R.color.gray_shade)))
                .into(view)
        }

         /**
          * Header, flags, names and partners are bound in this order, and each step writes its own
          * set of views.
          */
         fun bind(
            binding: FragmentMatchDetailsBinding,
            match: Match,
            showVerticalText: Boolean
        ) {
            bindHeader(binding, match , showVerticalText )
            bindFlags(binding, match)
            bindNames(binding, match)
            bindPartners(binding, match)
        }

    }
}
