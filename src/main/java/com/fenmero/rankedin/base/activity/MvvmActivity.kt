/*
 * Base for screens built from a view binding and a view model. onCreate inflates the binding,
 * starts the view model once, sets the content, applies system bar styling and insets, then sets
 * up the toolbar, calling open hooks at fixed points between these steps. The streaming platform
 * comes from the launching intent and picks a PlatformUiActions implementation on first use. The
 * options menu is inflated from one shared resource, and its first three items are shown or hidden
 * from the flags declared in BaseActivity.
 */
package com.fenmero.rankedin.base.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fenmero.rankedin.R
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.platform.NonePlatformUiActions
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformUiActions
import com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformUiActions
import com.fenmero.rankedin.common.platform.twitch.TwitchPlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.YoutubePlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity

abstract class MvvmActivity<T: BaseViewModel, VB: ViewBinding>: BaseActivity() {
    lateinit var youtubeService: YoutubeService

    lateinit var binding: VB

    /**
     * Built lazily, so the intent is read only when platformUiActions is first used, and the same
     * instance is returned after that.
     */
    private val platformActions: Lazy<PlatformUiActions> = lazy { createPlatformUiActions(this) }
    open val platformUiActions: PlatformUiActions get() = platformActions.value

    val streamingPlatform: StreamingPlatform
        get() {
            // Throws NullPointerException if the intent has no STREAMING_PLATFORM_KEY extra; the
            // typed getParcelableExtra is used from Android 13 and the deprecated one below it.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("STREAMING_PLATFORM_KEY", StreamingPlatform::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<StreamingPlatform>("STREAMING_PLATFORM_KEY")
            }!!
        }

    abstract fun inflateBinding(): VB
    abstract val viewModel: T

    private fun createPlatformUiActions(activity: MvvmActivity<*, *>): PlatformUiActions {
        // The when has no else branch, so a new StreamingPlatform value will not compile here
        // until it is mapped.
        return when (activity.streamingPlatform) {
            StreamingPlatform.Youtube -> YoutubePlatformUiActions()
            StreamingPlatform.Facebook -> FacebookPlatformUiActions()
            StreamingPlatform.Rtmp -> RtmpPlatformUiActions()
            StreamingPlatform.None -> NonePlatformUiActions()
            StreamingPlatform.Twitch -> TwitchPlatformUiActions()
        }
    }

    private fun beforeViewModelStart() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made before initialize so the hooks can use it, but it becomes the
        // content only after onBeforeInflate.
        binding = inflateBinding()
        initialize()
        // viewModel is read twice, so it must return the same instance for the check and the start
        // to hit one view model.
        if (!viewModel.isStarted) {
            beforeViewModelStart()
            viewModel.start()
        }
        onBeforeInflate()
        setContentView(binding.root)
        configureSystemBars()
        applyRootInsets(binding.root)
        // setupToolbar runs last because it looks up R.id.toolbarTitle, which exists only after
        // setContentView.
        onContentReady()
        setupToolbar()
    }

    protected open fun onBeforeInflate() {
        return
    }

    protected open fun initialize() {
        return
    }

    protected open fun onContentReady() {
        return
    }

    protected open fun setupToolbar() {
        toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.apply {
            if (isShowUpButton) {
                setDisplayHomeAsUpEnabled(true)
            }
            setDisplayShowTitleEnabled(false)

            titleResId?.let { resId ->
                findViewById<TextView>(R.id.toolbarTitle)?.setText(resId)
            }
        }

        toolbar?.apply {
            // Exactly one of the two icon flags must be set to show an icon: back true with close
            // false gives the blue arrow, while both true or both false clears the navigation
            // icon.
            when {
                isBackIconEnabled && !isCloseIconEnabled -> {
                    setNavigationIcon(R.drawable.ic_arrow_back_24)
                    navigationIcon?.setTint(ContextCompat.getColor(context, R.color.blue))
                }
                isCloseIconEnabled && !isBackIconEnabled -> {
                    setNavigationIcon(R.drawable.ic_close_24)
                    navigationIcon?.setTint(ContextCompat.getColor(context, R.color.blue))
                }
                else -> setNavigationIcon(null)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up and action_back both go back, and the super result is returned for every item.
            android.R.id.home -> onBackPressed()

            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))

            R.id.action_back -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Inflating only into an empty menu stops the items being added again each time the menu
        // is prepared.
        if (menu?.size() == 0) {
            menuInflater.inflate(R.menu.main_menu, menu)
        }
        menu?.getItem(0)?.isVisible = isMenuItemZeroVisible
        menu?.getItem(1)?.isVisible = isMenuItemOneVisible
        // Items are taken by position in main_menu, and item 2 shows only when both others are
        // hidden. With the defaults (zero true, one false, two true), item 0 shows and items 1 and
        // 2 stay hidden.
        menu?.getItem(2)?.isVisible = !isMenuItemZeroVisible && !isMenuItemOneVisible && isMenuItemTwoVisible
        return super.onPrepareOptionsMenu(menu)
    }
}
