/*
 * Fragment base that pairs a view model with a view binding and picks UI actions for the streaming
 * platform given in its arguments. The binding is inflated in onCreateView with the constructor's
 * inflate function and is held only while the view exists. initViews and then setUpObservers run
 * after the view is created. The view model is started in onCreate unless it already reports being
 * started.
 */
package com.fenmero.rankedin.base.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.platform.NonePlatformUiActions
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformUiActions
import com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformUiActions
import com.fenmero.rankedin.common.platform.twitch.TwitchPlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.YoutubePlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform

/**
 * A generated binding's three-argument inflate method reference fits this function type.
 */
abstract class MvvmFragment<T : BaseViewModel, VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : BaseFragment() {

    private var _binding: VB? = null

    /**
     * Not assigned in this class; reading it before something sets it throws.
     */
    lateinit var youtubeService: YoutubeService

    /**
     * Resolved from the arguments on first access and then cached. The when has no else branch, so
     * each StreamingPlatform value must map to an action class here for the code to compile.
     */
    val platformUiActions: PlatformUiActions by lazy {
        when (getStreamingPlatform()) {
            StreamingPlatform.Youtube -> YoutubePlatformUiActions()
            StreamingPlatform.Facebook -> FacebookPlatformUiActions()
            StreamingPlatform.Rtmp -> RtmpPlatformUiActions()
            StreamingPlatform.None -> NonePlatformUiActions()
            StreamingPlatform.Twitch -> TwitchPlatformUiActions()
        }
    }

    abstract val viewModel: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isStarted.not()) {
            onInitialize()
            viewModel.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpObservers()
    }

    protected open fun initViews() {}

    protected fun onInitialize() {}

    protected open fun setUpObservers() {}

    val binding: VB
        get() = _binding!!

    /**
     * Reads the platform stored under STREAMING_PLATFORM_KEY. API 33 and later use the typed
     * getParcelable, and older versions use the untyped one. Missing arguments or a missing entry
     * throw.
     */
    fun getStreamingPlatform(): StreamingPlatform {
        return requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("STREAMING_PLATFORM_KEY", StreamingPlatform::class.java)
            } else {
                bundle.getParcelable<StreamingPlatform>("STREAMING_PLATFORM_KEY")
            }
        }!!
    }
}
