/*
 * Builds a Facebook-styled login button whose label comes from the faceboookButtonText XML
 * attribute, falls back to a string resource, and can be changed later through buttonText.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenmero.R
import com.fenmero.databinding.FacebookLoginButtonBinding
import kotlin.properties.Delegates

class FacebookLoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        FacebookLoginButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This must stay above buttonText, because property initializers run in declaration order and
     * the delegate reads this value.
     */
    private val defaultButtonText = context.getString(R.string.label_continue_with_facebook)

    /**
     * The observer fires only on assignment, so the default itself is never pushed to the label.
     * The label is written when init assigns from attributes or when a caller sets a new value.
     */
    var buttonText: String by Delegates.observable(defaultButtonText) { _, _, newValue ->
        binding.labelText.text = newValue
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.view_facebook_button_background)

        // Without attributes, as in code-only construction, buttonText is never assigned and the
        // label keeps its inflated text.
        attrs?.applyAttributes()
    }

    private fun AttributeSet.applyAttributes() {
        val typedArray = context.theme.obtainStyledAttributes(
            this,
            R.styleable.FacebookLoginButton,
            0,
            0
        )

        buttonText = typedArray.getString(R.styleable.FacebookLoginButton_faceboookButtonText)
            ?: defaultButtonText

        typedArray.recycle()
    }
}
