/*
 * Holds the resource ids for one tutorial page: image, title, an optional description, an optional
 * learn-more URL, the link label and the text appended after the link.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenmero.R

data class TutorialItem @JvmOverloads constructor(
    @DrawableRes val imageResource: Int,
    @StringRes val titleResource: Int,
    @StringRes val descriptionResource: Int? = null,
    @StringRes val learnMoreResource: Int? = null,
    @StringRes val learMoreTitle: Int = R.string.title_tutorial_learn_article,
    val endLineCharacter: String = ""
)
