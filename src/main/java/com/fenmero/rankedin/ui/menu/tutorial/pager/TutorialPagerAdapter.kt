/*
 * Builds one tutorial page view per item for a ViewPager. Each page gets its image, its title and
 * an optional description, plus a clickable learn-more link when the item has one. Setting items
 * notifies the pager, and because every position is reported as changed, all pages are rebuilt
 * from the new list. Each page's root view is added to the container and also returned as the page
 * key, which isViewFromObject compares and destroyItem removes.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.fenmero.R
import com.fenmero.databinding.ItemTutorialBinding
import com.fenmero.rankedin.shared.util.setVisible
import kotlin.properties.Delegates

class TutorialPagerAdapter : PagerAdapter() {

    /**
     * Starts with the App pages, so the adapter has content before any list is assigned. Every
     * assignment, even of the same list, calls notifyDataSetChanged.
     */
    var items: List<TutorialItem> by Delegates.observable(Tutorial.INSTANCE.appItems) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = obj == view

    override fun getCount(): Int = items.size

    // Pages are always recreated after the items change
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * subtitleText shows the item's title, while titleText shows the description and is hidden
     * when the item has none.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = ItemTutorialBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).apply {
            iconImage.setImageResource(item.imageResource)
            subtitleText.text = root.context.getString(item.titleResource)
            titleText.setVisible(item.descriptionResource != null)
            item.descriptionResource?.let { titleText.text = root.context.getText(it) }
            // Runs after the description is set, because the link is appended to whatever text
            // titleText already holds.
            item.learnMoreResource?.let {
                root.context.addLearnMoreLink(
                    textView = titleText,
                    url = root.context.getString(it),
                    linkTitleResource = item.learMoreTitle,
                    endLine = item.endLineCharacter
                )
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    /**
     * Rebuilds the text as the current text, a space, the link title and endLine, then spans the
     * title so that a tap opens url with ACTION_VIEW. For example, with current text "Tap to
     * start." and title "Learn more", the text becomes "Tap to start. Learn more" and the span
     * covers 14 to 24.
     */
    private fun Context.addLearnMoreLink(
        textView: TextView,
        url: String,
        @StringRes linkTitleResource: Int,
        endLine: String

    ) {
        this.getString(linkTitleResource).also { title ->
            SpannableStringBuilder().apply {
                append(textView.text)
                append(" ")
                append(title)
                append(endLine)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Draws the link in blue with no underline.
                        ds.color = ContextCompat.getColor(this@addLearnMoreLink, R.color.blue)
                        ds.isUnderlineText = false
                    }
                }
                // indexOf finds the first occurrence of the title, so if the earlier text already
                // contains it, the span covers that occurrence.
                setSpan(clickableSpan, indexOf(title), indexOf(title) + title.length, 0)
                // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(this, TextView.BufferType.SPANNABLE)
            }
        }
    }

}
