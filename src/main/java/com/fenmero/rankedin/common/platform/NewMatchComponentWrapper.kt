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
 * Wraps either a StreamCreationActivity or a NewMatchDetailsFragment so shared code reads the same
 * values from whichever host it was built with. One of the two must be non-null, or dispatch and
 * hostActivity throw NullPointerException.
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
        private fun getActivityItems(it: StreamCreationActivity) : ArrayList<Any?> = ArrayList(it.viewModel.pendingUploads)
        // Copies the active map's values into a new list, so edits to the result leave the map
        // alone; the activity variant returns the view model's own list.
        private fun getFragmentItems(it: NewMatchDetailsFragment) : ArrayList<Any?> = ArrayList(it.viewModel.commercialsChanges.blockingFirst().values)

        private fun getFragmentStreamingMode(it: NewMatchDetailsFragment): StreamingMode {
            return it.viewModel.getStreamingModeValue()
        }

        private fun getActivityStreamingMode(it: StreamCreationActivity): StreamingMode {
            return it.viewModel.streamingMode
        }

        private fun getFragmentRequestId(it: NewMatchDetailsFragment): Long? {
            return it.viewModel.matchId
        }

        private fun getActivityRequestId(it: StreamCreationActivity): Long? {
            return it.viewModel.manualStreamRequest?.manualMatchId
        }

        private fun getFragmentList(it: NewMatchDetailsFragment): ArrayList<Any?> = ArrayList(it.viewModel.logotypesChanges.blockingFirst().values)
        private fun getActivityList(it: StreamCreationActivity): ArrayList<Any?> = ArrayList(it.viewModel.logotypes)

        private fun getFragmentView(it: NewMatchDetailsFragment): View = it.binding.button4
        // Reads through the wrapper's activity field, which is the same activity dispatch passes
        // in. A null binding yields null, so dispatch falls back to the fragment.
        private fun getActivityView(
            self: NewMatchComponentWrapper,
            it: StreamCreationActivity
        ): View? = self.activity?.binding?.facebookLoginButton

        private fun getFragmentProgressBar(it: NewMatchDetailsFragment): FullScreenProgressBar = it.fullScreenProgressBar
        private fun getActivityProgressBar(
            self: NewMatchComponentWrapper,
            it: StreamCreationActivity
        ): FullScreenProgressBar? = self.activity?.binding?.progressBar

        private fun getFragmentPermissionRequester(it: NewMatchDetailsFragment) : PermissionRequester = it.permissionRequester
        private fun getActivityPermissionRequester(it: StreamCreationActivity): PermissionRequester = it.permissionRequester

        private fun noopActivity(it: StreamCreationActivity){}
        private fun noopFragment(it: NewMatchDetailsFragment){}
    }

    /**
     * Uses [onActivity] when an activity is present and it yields a non-null value;
     * otherwise falls back to [onFragment] on the (required) fragment.
     */
    fun <T> dispatch(
        onActivity: (StreamCreationActivity) -> T?,
        onFragment: (NewMatchDetailsFragment) -> T
    ): T {
        // A null from onActivity also falls through to onFragment, and the fragment must then be
        // non-null.
        return activity?.let {
            onActivity(it)
        } ?: onFragment(fragment!!)
    }

    fun use(
        onCreation: StreamCreationActivity.() -> Unit = { noopActivity(this) },
        onDetails: NewMatchDetailsFragment.() -> Unit = { noopFragment(this) }
    ) {
        // apply returns the non-null activity, so onFragment runs only when activity is null; with
        // both null nothing runs.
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

    /**
     * The activity is itself a Context; requireContext throws if the fragment is not attached.
     */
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
     * Falls back to the fragment's baseActivity when no activity was given.
     */
    val hostActivity: BaseActivity get() = activity ?: fragment!!.baseActivity
}
