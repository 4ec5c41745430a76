/*
 * Gives code shared by a stream-creation activity and a new-match details fragment a single view
 * of whichever host it was built with. Each property goes through dispatch to a private companion
 * accessor for that host. The accessor reads the host's view model, binding, progress bar or
 * permission requester on every access instead of caching it. dispatch prefers the activity and
 * falls back to the fragment when the activity is absent or its accessor returns null, while use
 * runs a block on one host only.
 */
package com.fenmero.rankedin.common.platform

import android.content.Context
import android.view.View
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.permissions.PermissionRequester
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.creation.StreamingMode

/**
 * The secondary constructors each set exactly one host, but the primary constructor also accepts
 * both or neither. As a data class, two wrappers are equal when both references match.
 */
data class NewMatchComponentWrapper(
    private val activity: StreamCreationActivity?,
    private val fragment: NewMatchDetailsFragment?
) {
    constructor(
        activity: StreamCreationActivity
    ) : this(activity, null)

    constructor(
        fragment: NewMatchDetailsFragment
    ) : this(null, fragment)

    companion object {
        private fun getActivityItems(activity: StreamCreationActivity) : ArrayList<Any?> = ArrayList(activity.viewModel.pendingUploads)
        // blockingFirst blocks the calling thread until the stream emits its first map. The map's
        // values are then copied into a new ArrayList, so callers can change the list without
        // touching the view model's map.
        private fun getFragmentItems(fragment: NewMatchDetailsFragment) : ArrayList<Any?> = ArrayList(fragment.viewModel.commercialsChanges.blockingFirst().values)

        private fun getFragmentStreamingMode(fragment: NewMatchDetailsFragment): StreamingMode {
            return fragment.viewModel.getStreamingModeValue()
        }

        private fun getActivityStreamingMode(activity: StreamCreationActivity): StreamingMode {
            return activity.viewModel.streamingMode
        }

        private fun getFragmentRequestId(fragment: NewMatchDetailsFragment): Long? {
            return fragment.viewModel.matchId
        }

        private fun getActivityRequestId(activity: StreamCreationActivity): Long? {
            return activity.viewModel.manualStreamRequest?.manualMatchId
        }

        private fun getFragmentList(fragment: NewMatchDetailsFragment): ArrayList<Any?> = ArrayList(fragment.viewModel.logotypesChanges.blockingFirst().values)
        private fun getActivityList(activity: StreamCreationActivity): ArrayList<Any?> = ArrayList(activity.viewModel.logotypes)

        private fun getFragmentView(fragment: NewMatchDetailsFragment): View = fragment.binding.button4
        // Reads the button through the wrapper's own activity field. When the binding is null this
        // gives null, and rootView then falls back to the fragment's button.
        private fun getActivityView(
            self: NewMatchComponentWrapper,
            activity: StreamCreationActivity
        ): View? = self.activity?.binding?.facebookLoginButton

        private fun getFragmentProgressBar(fragment: NewMatchDetailsFragment): FullScreenProgressBar = fragment.fullScreenProgressBar
        private fun getActivityProgressBar(
            self: NewMatchComponentWrapper,
            activity: StreamCreationActivity
        ): FullScreenProgressBar? = self.activity?.binding?.progressBar

        private fun getFragmentPermissionRequester(fragment: NewMatchDetailsFragment) : PermissionRequester = fragment.permissionRequester
        private fun getActivityPermissionRequester(activity: StreamCreationActivity): PermissionRequester = activity.permissionRequester

        private fun noopActivity(activity: StreamCreationActivity){}
        private fun noopFragment(fragment: NewMatchDetailsFragment){}
    }

    /**
     * Uses [onActivity] when an activity is present and it yields a non-null value;
     * otherwise falls back to [onFragment] on the (required) fragment.
     */
    fun <T> dispatch(
        onActivity: (StreamCreationActivity) -> T?,
        onFragment: (NewMatchDetailsFragment) -> T
    ): T {
        // The elvis operator also catches a null returned by onActivity, so a fragment must be set
        // whenever the activity accessor can yield null. For example, progressBar with a null
        // activity binding is taken from the fragment, and with no fragment set, fragment!! throws
        // NullPointerException.
        return activity?.let {
            onActivity(it)
        } ?: onFragment(fragment!!)
    }

    fun use(
        onCreation: StreamCreationActivity.() -> Unit = { noopActivity(this) },
        onDetails: NewMatchDetailsFragment.() -> Unit = { noopFragment(this) }
    ) {
        // apply returns the non-null activity, so the fragment block runs only when no activity is
        // set, and with neither host nothing runs. The defaults do nothing, so callers pass only
        // the branch they need.
        activity?.apply {
            onCreation(this)
        } ?: fragment?.apply {
            onDetails(this)
        }
    }

    val items: ArrayList<Any?> get() = dispatch(
        { getActivityItems(it) },
        { getFragmentItems(it) }
    )

    val context: Context get() = dispatch(
        { it },
        { it.requireContext() }
    )

    val rootView: View? get() = dispatch(
        { getActivityView(this, it) },
        { getFragmentView(it) }
    )

    val list: ArrayList<Any?> get() = dispatch(
        { getActivityList(it) },
        { getFragmentList(it) }
    )

    /**
     * Uses safe calls instead of dispatch, so a missing fragment gives null rather than throwing.
     * For example, an activity with no manualStreamRequest and no fragment yields null, while the
     * same activity with a fragment yields the fragment's matchId.
     */
    val requestId: Long? get() = activity?.let { getActivityRequestId(it) }
        ?: fragment?.let { getFragmentRequestId(it) }

    val permissionRequester: PermissionRequester? get() = dispatch(
        { getActivityPermissionRequester(it) },
        { getFragmentPermissionRequester(it) }
    )

    val progressBar: FullScreenProgressBar? get() = dispatch(
        { getActivityProgressBar(this, it) },
        { getFragmentProgressBar(it) }
    )

    val streamingMode: StreamingMode get() = dispatch(
        { getActivityStreamingMode(it) },
        { getFragmentStreamingMode(it) }
    )

    /**
     * The activity itself serves as the BaseActivity; otherwise the fragment's baseActivity is
     * used. A wrapper with neither host throws NullPointerException at fragment!!.
     */
    val hostActivity: BaseActivity get() = activity ?: fragment!!.baseActivity
}
