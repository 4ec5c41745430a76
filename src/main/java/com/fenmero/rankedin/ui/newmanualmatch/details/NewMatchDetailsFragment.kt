/*
 * Drives the screen where a user sets up a new manual match: title and description fields, a
 * thumbnail from the camera or a document picker, logotype and commercial slots, RTMP URL and key,
 * and the per-platform login buttons. User input flows into NewMatchDetailsViewModel through
 * RxBinding streams built in initViews, and view-model streams and LiveData flow back to the views
 * in setUpObservers; every Rx subscription here is disposed at DESTROY_VIEW. Results of system
 * screens come back through Activity Result launchers, RxActivityResult, or onActivityResult for
 * the Facebook SDK, which routes them by the view model's facebookLoginType. The
 * youtubeLoginPending and twitchLoginPending flags link the stream-creation button to the login
 * screens, so a successful login clicks that button again. The host must be
 * NewMatchParentActivity, which supplies the image picker and the progress bar.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fenmero.R
import com.fenmero.databinding.FragmentNewMatchDetailsBinding
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper
import com.fenmero.rankedin.common.platform.NewMatchComponentWrapper
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.common.views.logotype.picker.LogotypePicker
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.extensions.showDefaultDialog
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.newmatch.NewMatchDetails
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.common.FacebookDialogPickerBuilder
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.permissions.FragmentPermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequesterOwner
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import timber.log.Timber

/**
 * The base class is built with the view-binding inflater, so binding gives the
 * FragmentNewMatchDetailsBinding views; implementing PermissionRequesterOwner exposes the
 * requester created in onCreate.
 */
class NewMatchDetailsFragment :
    Hilt_NewMatchDetailsFragment<NewMatchDetailsViewModel, FragmentNewMatchDetailsBinding>(
        FragmentNewMatchDetailsBinding::inflate
    ), PermissionRequesterOwner {

    /**
     * Field-injected helper that setUpObservers calls on each non-empty stored URI before that URI
     * is shown or saved.
     */
    @Inject
    lateinit var contentProviderUriPermissionsHelper: ContentProviderUriPermissionsHelper

    /**
     * Assigned in onCreate; reading it through getPermissionRequester before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionRequester: PermissionRequester
    override fun getPermissionRequester(): PermissionRequester = permissionRequester

    /**
     * Bridges the camera permission launcher callback into Rx. A PublishSubject does not replay,
     * so requestCameraThenCapture and checkCameraPermission subscribe with take(1) right after
     * launching, before the asynchronous result arrives.
     */
    private val cameraPermissionResults = PublishSubject.create<PermissionResult>()

    /**
     * Registered as a field initializer, so it exists before the fragment is created. The
     * rationale flag is read after the system dialog closes; after a denial, false is what the
     * platform reports when it will no longer show the request, and the textView12 subscriber
     * turns that case into an app-settings dialog.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        cameraPermissionResults.onNext(
            PermissionResult(
                isGranted,
                shouldShowRequestPermissionRationale(CAMERA)
            )
        )
    }

    /**
     * The same bridge for the image-reading permission: fed by the launcher registered in onCreate
     * and read once per request by checkReadImagesPermission.
     */
    private val readImagesPermissionResults = PublishSubject.create<Boolean>()

    private val layoutResId = R.layout.fragment_new_match_details

    /**
     * Both getters cast the host activity, so they throw ClassCastException unless the fragment
     * sits in NewMatchParentActivity, and IllegalStateException before it is attached.
     */
    private val imagePicker get() = (requireActivity() as NewMatchParentActivity).imagePicker
    val fullScreenProgressBar: FullScreenProgressBar
        get() = (requireActivity() as NewMatchParentActivity).getProgressBar()

    /**
     * Each flag is set only just before the stream-creation handler on button4 launches a login
     * screen. A successful login leads to the LiveData observers, which clear the flag and click
     * button4 again; a cancelled login clears it in the launcher callback. Logins started from
     * button3 or button1 leave the flags false and so never restart stream creation.
     */
    private var youtubeLoginPending = false
    private var twitchLoginPending = false

    private val youtubeLogInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a successful result notifies the view model. A cancelled login clears
            // youtubeLoginPending.
            viewModel.checkGoogleLoggedIn()
        } else {
            youtubeLoginPending = false
        }
    }

    private val twitchLogInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a successful result notifies the view model. A cancelled login clears
            // twitchLoginPending.
            viewModel.checkTwitchLoggedIn()
        } else {
            twitchLoginPending = false
        }
    }

    /**
     * One Facebook callback manager per login purpose. onActivityResult forwards each result to
     * only one of them, chosen by viewModel.facebookLoginType, and bindFacebookLogin attaches the
     * handlers.
     */
    private val createStreamCallbacks =
        CallbackManager.Factory.create()

    private val changeStreamTargetCallbacks =
        CallbackManager.Factory.create()

    private lateinit var readImagesPermissionLauncher: ActivityResultLauncher<String>

    /**
     * On API 33 (TIRAMISU) and later, reading images falls under READ_MEDIA_IMAGES; earlier
     * releases use READ_EXTERNAL_STORAGE.
     */
    private val readImagesPermission: String =
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            READ_MEDIA_IMAGES
        } else {
            READ_EXTERNAL_STORAGE
        }

    override val viewModel: NewMatchDetailsViewModel by viewModels()

    /**
     * Facebook SDK login results arrive through this callback. The type becomes CreateStream when
     * button4 is clicked and ChangeStreamTarget when a non-group stream target is chosen, so a
     * result goes to the manager of whichever of those happened last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (viewModel.facebookLoginType) {
            FacebookLogin.Type.CreateStream -> {
                createStreamCallbacks.onActivityResult(requestCode, resultCode, data)
            }
            FacebookLogin.Type.ChangeStreamTarget -> {
                changeStreamTargetCallbacks.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED. Registering in
     * onCreate meets that rule, as do the launchers set up in field initializers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionRequester = FragmentPermissionRequester(this)
        readImagesPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            readImagesPermissionResults.onNext(isGranted)
        }
    }

    /**
     * Runs for each new view, so the platform views, pickers, Twitch observers and Facebook
     * callbacks are set up again whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        platformUiActions.configureViews(NewMatchComponentWrapper(this))
        setupStreamTargetPicker()
        setupStreamVisibilityPicker()
        observeChannelPickers()
        bindFacebookLogin()
    }

    /**
     * Wires each user input to the view model. Each Rx stream is bound until DESTROY_VIEW, so it
     * is disposed with the view and built again for the next one. Streams that flatMap into
     * permission or activity results stay open until those results come back.
     */
    override fun initViews(): Unit = with(binding) {
        RxView.clicks(button3)
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // This login does not set youtubeLoginPending, so a successful result refreshes
                // the Google state but does not rerun stream creation.
                youtubeLogInLauncher.launch(YoutubeLogInActivity.createIntent(requireContext()))
            }

        // skipInitialValue drops the value that textChanges emits on subscribe, so only later
        // changes reach setTitle; a programmatic setText counts as a change.
        RxTextView.textChanges(textInputEditText2).skipInitialValue()
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { newTitle: CharSequence -> viewModel.setTitle(newTitle.toString()) }

        RxTextView.textChanges(textInputEditText1).skipInitialValue()
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { newDescription: CharSequence ->
                viewModel.setDescription(newDescription.toString())
            }

        // Image from camera
        RxView.clicks(button2)
            .flatMap { requestCameraThenCapture() }
            .filter { it }
            .flatMap {
                // Reached only with camera permission, because the filter drops false. The photo
                // file is created first and exposed through FileProvider, and the camera app
                // writes the full image to that URI through EXTRA_OUTPUT. handleImageResult then
                // reads it back from the same URI, so a cancelled capture emits nothing and the
                // thumbnail is left unchanged.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    FILE_PROVIDER_AUTHORITY,
                    createImageFile()
                )

                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                RxActivityResult.on(this@NewMatchDetailsFragment)
                    .startIntent(intent)
                    .flatMap { result ->
                        handleImageResult(result, photoURI)
                    }
            }
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = viewModel::setThumbnailData
            )

        // Image from gallery
        RxView.clicks(button5)
            .flatMap {
                // Below API 33 the read permission is requested first; from API 33 on, the
                // document picker opens without a permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Observable.just(true)
                } else {
                    checkReadImagesPermission()
                }
            }
            .filter { it }
            .flatMap {
                // ACTION_OPEN_DOCUMENT with type image/jpeg offers only JPEG documents. The
                // returned content URI goes to handleImageResult as it is. When no URI comes back,
                // Optional.None reaches setThumbnailData.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .setType("image/jpeg")
                    .addCategory(Intent.CATEGORY_OPENABLE)

                RxActivityResult.on(this@NewMatchDetailsFragment)
                    .startIntent(intent)
            }
            .flatMap { result ->
                handleImageResult(result, result.data()?.data)
            }
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { newThumbnailData: Optional<Pair<Uri, InputStream>> ->
                    viewModel.setThumbnailData(newThumbnailData)
                }
            )

        // Logotype clicks
        Observable.merge<Optional<Int>>(
            logotypePickerLayout.logotypes.map { entry: Map.Entry<Int, LogotypePicker> ->
                val index = entry.key
                val picker = entry.value
                // Clicks on each logotype slot map to Some(that slot's key), and clicks on
                // imageView5 map to None. The merged stream feeds selectIndex, and the picker
                // itself opens from selectedIndexWithUser in setUpObservers.
                RxView.clicks(picker).map<Optional<Int>> { Optional.Some(index) }
            } + RxView.clicks(imageView5).map<Optional<Int>> { Optional.None }
        ).bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe(viewModel::selectIndex)

        // The view clears the slot before the view model drops its entry for the same index.
        logotypePickerLayout.onRemoveLogotype = {
            val index = it
            logotypePickerLayout.removeLogotype(index)
            viewModel.removeLogotype(index)
        }

        // The four commercial containers map to indexes 0 to 3, matching getImageViews,
        // getPreviewViews and getSlotViews. A click passes its index to requestRemoveIndex; the ad
        // graphic picker opens from removeIndexWithUser emissions and fills the chosen slot
        // through showPickedImage.
        listOf(
            constraintLayout1,
            constraintLayout2,
            constraintLayout3,
            constraintLayout4
        ).forEachIndexed { index, constraintLayout ->
            constraintLayout.setOnClickListener { viewModel.requestRemoveIndex(index) }
        }

        // Undoes showPickedImage for one slot: it drops the view-model entry, blanks the image and
        // shows the placeholder again. The slot view is visible only while commercialsChanges
        // contains that index.
        getSlotViews().forEachIndexed { index, textView ->
            textView.setOnClickListener {
                viewModel.removeCommercial(index)
                getImageViews()[index].setImageResource(android.R.color.transparent)
                getPreviewViews()[index].isVisible = true
            }
        }

        RxView.clicks(button4)
            .flatMap {
                // The type is set before prepareStream, so any Facebook login result that follows
                // goes to createStreamCallbacks in onActivityResult.
                viewModel.facebookLoginType = FacebookLogin.Type.CreateStream
                platformUiActions.prepareStream(
                    NewMatchComponentWrapper(this@NewMatchDetailsFragment),
                    fullScreenProgressBar,
                    viewModel.newMatchDetails.title
                )
            }
            .doOnNext { Timber.d("User authorizing result: $it") }
            .filter { isUserLoggedIn -> isUserLoggedIn }
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // Only true results from prepareStream get here. The branches are checked in
                // order. RTMP needs a non-empty URL, though the key may be empty. None loads the
                // match. YouTube or Twitch without a login starts that login and leaves the retry
                // to the pending flag. Every other case refreshes.
                if (viewModel.getStreamingPlatform() == StreamingPlatform.Rtmp) {
                    val rtmpStreamUrl = editText2.text.toString().trim()
                    val rtmpStreamKey = editText1.text.toString().trim()

                    if (rtmpStreamUrl.isNotEmpty()) {
                        // URL and key are stored before saveRtmpUrl reads fullStreamUrl from
                        // newMatchDetails and before the refresh is requested.
                        viewModel.pagesCoordinator.setDetailsUrlAndKey(rtmpStreamUrl, rtmpStreamKey)
                        saveRtmpUrl()
                        viewModel.requestRefresh()
                    } else {
                        editText2.error = getString(R.string.invalid_stream_url_exception)
                    }
                } else if (viewModel.getStreamingPlatform() == StreamingPlatform.None) {
                    viewModel.requestMatchLoad()
                } else if (viewModel.getStreamingPlatform() == StreamingPlatform.Youtube &&
                    !viewModel.isGoogleLoggedIn()
                ) {
                    youtubeLoginPending = true
                    youtubeLogInLauncher.launch(
                        YoutubeLogInActivity.createIntent(requireContext())
                    )
                } else if (viewModel.getStreamingPlatform() == StreamingPlatform.Twitch &&
                    !viewModel.isTwitchLoggedIn()
                ) {
                    twitchLoginPending = true
                    twitchLogInLauncher.launch(
                        TwitchLogInActivity.createIntent(requireContext())
                    )
                } else {
                    viewModel.requestRefresh()
                }
            }

        RxTextView.textChanges(editText2).skipInitialValue()
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                editText2.error =
                    if (!it.startsWith("rtmp://") && it.length > "rtmp://".lastIndex &&
                        !it.startsWith("rtmps://") && it.length > "rtmps://".lastIndex
                    ) {
                        getString(R.string.invalid_rtmp_url_exception)
                    } else {
                        null
                    }
            }

        // textView12 and imageView6 are enabled only while logotypes exist (see logotypesChanges).
        // Either click runs the camera permission check and then acts on its result.
        RxView.clicks(textView12).mergeWith(RxView.clicks(imageView6))
            .flatMap { checkCameraPermission() }
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        viewModel.resetMatchSelection()
                    }
                    // Still denied, but the platform would show the request again. The dialog's
                    // action clicks textView12, which goes through this stream again and asks once
                    // more.
                    permission.shouldShowRequestPermissionRationale -> {
                        requireActivity().showDialog(
                            title = AndroidTexts.formatResource(R.string.rationale_camera),
                            primaryAction = { textView12.callOnClick() }
                        )
                    }
                    else -> {
                        // Denied with no rationale. After a denial this means the platform will
                        // not show the request again, so the dialog offers the app settings screen
                        // instead.
                        requireActivity().showDialog(
                            title = AndroidTexts.formatResource(R.string.camera_permission_required_dialog_message),
                            primaryAction = { requireActivity().openAppSettings() }
                        )
                    }
                }
            }
    }

    /**
     * Connects view-model output back to the views. Every Rx stream here except streamTargets is
     * moved to the main thread before touching views. LiveData observers use viewLifecycleOwner,
     * so they also stop with the view.
     */
    override fun setUpObservers(): Unit = with(binding) {
        // take(1) restores the saved details once for each view; later emissions of
        // getPagesChanges are ignored here.
        viewModel.getPagesChanges()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { coordinator: NewMatchDetails ->

                val title: String = coordinator.title
                // An empty stored title is replaced with defaultTitle, so this restore never
                // leaves the title field empty.
                val newTitle = if (title.isEmpty()) {
                    defaultTitle()
                } else title

                textInputEditText2.setText(newTitle)
                textInputEditText1.setText(coordinator.description)

                // thumbnailUri is nullable. When it is present, it is loaded into imageView8, the
                // same view that camera and gallery results use.
                coordinator.thumbnailUri?.let { Uri.parse(it) }?.let {
                    loadLogotypeImage(it)
                }

                // Map keys are turned into slot indexes with toInt. Each URI is loaded straight
                // into the picker without calling putLogotype, unlike setLogotypeImage.
                coordinator.logotypes.forEach {
                    val index = it.key.toInt()
                    val uri = it.value
                    logotypePickerLayout.loadLogotype(index, uri)
                }

                // Commercials go through showPickedImage, which also writes each one back with
                // putCommercial. Each index must be between 0 and 3, or the list lookup throws
                // IndexOutOfBoundsException.
                coordinator.commercials.forEach {
                    val index = it.key.toInt()
                    val uri = it.value
                    showPickedImage(Uri.parse(uri), index)
                }
            }

        viewModel.manualMatchChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { match ->
                match.entity.banners.forEachIndexed { index, uri ->
                    if (uri.isNotEmpty()) {
                        // Empty strings are skipped. Banner i goes to logotype slot i through
                        // setLogotypeImage, which also stores it with putLogotype.
                        contentProviderUriPermissionsHelper.grantPersistableUriPermission(uri.toUri())
                        setLogotypeImage(uri.toUri(), index)
                    }
                }

                // The single commercial fills slot 0 first. The commercials list is applied
                // afterwards, so a non-empty commercials[0] replaces it.
                match.entity.commercial.let { uri ->
                    if (uri.isNotEmpty()) {
                        contentProviderUriPermissionsHelper.grantPersistableUriPermission(uri.toUri())
                        showPickedImage(uri.toUri(), 0)
                    }
                }

                match.entity.commercials.forEachIndexed { index, uri ->
                    if (uri.isNotEmpty()) {
                        contentProviderUriPermissionsHelper.grantPersistableUriPermission(uri.toUri())
                        showPickedImage(uri.toUri(), index)
                    }
                }
            }

        viewModel.selectedMatchChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { match ->
                val streamData = match.entity.streamPlatformData ?: return@subscribe
                // A missing stream platform data object leaves both fields untouched, and a null
                // key becomes "".
                val streamKey = streamData.rtmpStreamKey ?: ""

                editText2.setText(
                    streamData.rtmpUrl
                        .removeSuffix("/$streamKey")
                )
                editText1.setText(streamKey)
            }

        viewModel.googleLoggedIn.observe(viewLifecycleOwner) { isGoogleLoggedIn ->
            button3.text = if (isGoogleLoggedIn) {
                getString(R.string.logout_from_google)
            } else {
                getString(R.string.login_with_google)
            }
            // Re-runs the stream creation click that was interrupted by the YouTube login. The
            // flag is cleared here.
            if (youtubeLoginPending) {
                youtubeLoginPending = false
                // When the state is signed out, only the flag is dropped; the stream click is not
                // repeated.
                if (isGoogleLoggedIn) {
                    button4.performClick()
                }
            }
        }

        // This stream is not moved to the main thread, so prepareFacebookTarget runs on whichever
        // thread streamTargets emits on.
        viewModel.changeStreamTargetManager.streamTargets
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { platformUiActions.prepareFacebookTarget(NewMatchComponentWrapper(this@NewMatchDetailsFragment), it) }

        viewModel.facebookStreamTargetChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { facebookStreamTargetView.refresh() }

        // A success shows the page picker with the loaded pages; any error shows the generic
        // message dialog.
        viewModel
            .facebookAuthStates
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribeAsync(
                AsyncObserverBuilder<List<FacebookPage>>()
                    .setSuccessFunc(this@NewMatchDetailsFragment::showFacebookPagePicker)
                    .setErrorFunc { requireActivity().showMessageDialog() }
                    .build()
            )

        // The same pattern for groups: a success opens the group picker and an error shows the
        // message dialog.
        viewModel
            .facebookStreamStates
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribeAsync(
                AsyncObserverBuilder<List<FacebookGroup>>()
                    .setSuccessFunc(this@NewMatchDetailsFragment::showFacebookGroupPicker)
                    .setErrorFunc { requireActivity().showMessageDialog() }
                    .build()
            )

        // Some shows the Twitch welcome text with the channel name in textView13; None hides that
        // view.
        viewModel.channelNameChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { optional: Optional<String> ->
                when (optional) {
                    is Optional.Some -> textView13.apply {
                        text = getString(
                            R.string.twitch_channel_welcome_message,
                            optional.element
                        )
                        isVisible = true
                    }
                    Optional.None -> textView13.isVisible = false
                }
            }

        // Opens the parent activity's logotype picker for the emitted selection, including None. A
        // result without a URI is ignored; otherwise setLogotypeImage shows it and stores it.
        viewModel.selectedIndexWithUser
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { optional ->
                imagePicker.pickLogotype(optional) { pickerResult ->
                    val logotypeUri = pickerResult.uri

                    if (logotypeUri != null) {
                        setLogotypeImage(logotypeUri, pickerResult.index)
                    }
                }
            }

        // The ad graphic picker opens for the emitted slot. A result without a URI is ignored, and
        // showPickedImage places any other result at the index the result reports.
        viewModel.removeIndexWithUser
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { index ->
                imagePicker.pickAdGraphic(index) { pickerResult ->
                    val sponsoredSquareUri = pickerResult.uri

                    if (sponsoredSquareUri != null) {
                        showPickedImage(sponsoredSquareUri, pickerResult.index)
                    }
                }
            }

        viewModel.logotypesChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { logotypes ->
                val hasLogotypes = logotypes.isNotEmpty()
                // The camera permission trigger (textView12 and imageView6) is disabled while no
                // logotypes are present.
                textView12.isEnabled = hasLogotypes
                imageView6.isEnabled = hasLogotypes
                // With two entries the label ends in "(2 / 6)". The 6 is fixed text and is not
                // enforced here.
                textView15.text = "${getString(R.string.logotypes)} (${logotypes.values.size} / 6)"
            }

        viewModel.commercialsChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { commercials ->
                textView7.text = "${getString(R.string.commercial)} (${commercials.values.size} / 4)"
                // A slot's remove view is shown only when the commercials map has that index. For
                // example, keys {0, 2} show textView1 and textView3 and hide the other two.
                getSlotViews().forEachIndexed { index, textView ->
                    textView.isVisible = commercials.keys.contains(index)
                }
            }

        // platformUiActions builds the schedule observer; the lambda given to it calls
        // trackStreamingModeSelected.
        viewModel.asyncRequestChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribeAsync(
                platformUiActions.createScheduleObserver(
                    NewMatchComponentWrapper(this@NewMatchDetailsFragment)
                ) {
                    viewModel.trackStreamingModeSelected()
                }
            )

        // Each emitted metadata starts a new StreamPreviewActivity.
        viewModel.matchDetailsChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { streamMetadata ->
                startActivity(StreamPreviewActivity.createIntent(requireContext(), streamMetadata))
            }

        // imageView5, whose clicks send None to selectIndex, and imageView7 are shown only while
        // signed out. Signing in loads the stored matches.
        viewModel.userChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { isLoggedIn ->
                imageView5.isVisible = !isLoggedIn
                imageView7.isVisible = !isLoggedIn

                if (isLoggedIn) {
                    viewModel.loadStoredMatches()
                }
            }

        // Every emission shows the trial expired dialog; the emitted value is not used.
        viewModel.matchSelectionChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                TrialExpiredDialog.show(requireContext())
            }

        // Each reset hands a fresh component wrapper to onWrapperReady.
        viewModel.getResetChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this@NewMatchDetailsFragment, FragmentEvent.DESTROY_VIEW)
            .subscribe { platformUiActions.onWrapperReady(NewMatchComponentWrapper(this@NewMatchDetailsFragment)) }
    }

    /**
     * Writes the full stream URL into the description only for RTMP. This goes through
     * setDescription, not through textInputEditText1, so the description field on screen does not
     * change.
     */
    private fun saveRtmpUrl() {
        if (viewModel.getStreamingPlatform() == StreamingPlatform.Rtmp) {
            viewModel.setDescription(viewModel.newMatchDetails.fullStreamUrl)
        }
    }

    /**
     * The create-stream manager is registered with only the activity. The change-target manager
     * also reports cancel, error and success to changeStreamTargetManager as login statuses.
     */
    private fun bindFacebookLogin() {
        platformUiActions.registerCallbacks(baseActivity, createStreamCallbacks)
        platformUiActions.registerCallbacks(
            activity = baseActivity,
            callbackManager = changeStreamTargetCallbacks,
            onCancel = {
                viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Cancelled)
            },
            onError = {
                viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Error)
            },
            onSuccess = {
                viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Success)
            }
        )
    }

    private fun observeChannelPickers() = with(binding) {
        // This static text stays until the first twitchLoggedIn value replaces it.
        button1.setText(R.string.twitch_login_static)
        // Each emission replaces button1's click listener: logout when logged in, otherwise the
        // Twitch login screen. That login does not set twitchLoginPending.
        viewModel.twitchLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                button1.setText(R.string.logout_from_twitch)
                val channelName = viewModel.getTwitchChannelName()

                // The welcome text appears only when a channel name is known.
                if (channelName != null) {
                    textView14.isVisible = true
                    textView14.text =
                        getString(R.string.twitch_channel_welcome_message, channelName)
                } else {
                    textView14.isVisible = false
                }

                button1.setOnClickListener { viewModel.logoutTwitch() }

                // Re-runs the stream creation click that was interrupted by the Twitch login. The
                // flag is cleared here.
                if (twitchLoginPending) {
                    twitchLoginPending = false
                    button4.performClick()
                }
            } else {
                button1.setText(R.string.twitch_login)
                textView14.isVisible = false
                button1.setOnClickListener {
                    twitchLogInLauncher.launch(TwitchLogInActivity.createIntent(requireContext()))
                }
            }
        }

        // Each non-null message is shown in a dialog with a fixed plain-text title; null is
        // ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                requireActivity().showDialog(
                    title = AndroidTexts.plainText("Twitch message"),
                    message = AndroidTexts.plainText(it)
                )
            }
        }
    }

    /**
     * A null index is ignored. Otherwise the slot shows the image and putLogotype stores the URI
     * as a string.
     */
    private fun setLogotypeImage(uri: Uri, integer: Int?) {
        if (integer != null) {
            binding.logotypePickerLayout.loadLogotype(integer, uri)
            viewModel.putLogotype(integer, uri.toString())
        }
    }

    /**
     * Loads into imageView8, the view shared by handleImageResult and the restored thumbnailUri.
     */
    private fun loadLogotypeImage(uri: Uri) {
        GlideApp.with(this)
            .load(uri)
            .into(binding.imageView8)
    }

    /**
     * Refreshes once when the view is set up, then reacts to each target the user selects.
     */
    private fun setupStreamTargetPicker() = with(binding.facebookStreamTargetView) {
        refresh()
        streamTargetSelectedListener = { target ->

            if (target == FacebookStreamTarget.GROUP) {
                requireActivity().showDefaultDialog()
                refresh()
            } else {
                viewModel.facebookLoginType = FacebookLogin.Type.ChangeStreamTarget
                viewModel.selectFacebookTarget(target)
            }
        }
    }

    private fun setupStreamVisibilityPicker() = with(binding.youTubeStreamVisibilityView) {
        streamVisibilitySelectedListener = { streamVisibility ->
            viewModel.setYoutubeVisibility(streamVisibility)
        }
    }

    /**
     * The dialog works with names only, and the chosen name is mapped back with first, so if names
     * repeat, the earliest group wins. The trailing lambda selects the user wall instead of a
     * group.
     */
    fun showFacebookGroupPicker(groups: List<FacebookGroup>) {
        FacebookDialogPickerBuilder.showGroupPicker(
            requireContext(),
            groups.map { it.name },
            { name -> viewModel.changeStreamTargetManager.selectGroup(groups.first { it.name == name }) }
        ) {
            viewModel.changeStreamTargetManager.selectUserWall()
        }
    }

    /**
     * The same approach as the group picker, for pages: names are mapped back with first, and the
     * trailing lambda selects the user wall.
     */
    fun showFacebookPagePicker(pages: List<FacebookPage>) {
        FacebookDialogPickerBuilder.showPagePicker(
            requireContext(),
            pages.map { it.name },
            { name -> viewModel.changeStreamTargetManager.selectPage(pages.first { it.name == name }) }
        ) {
            viewModel.changeStreamTargetManager.selectUserWall()
        }
    }

    /**
     * Example: players named A and B fill the placeholder with "A", "B" and today's date as
     * formatted by formatDateOrPlaceholder.
     */
    private fun defaultTitle(): String {
        val players = viewModel.pagesCoordinator.players
        return getString(
            R.string.new_match_title_placeholder,
            players.firstPlayer.name,
            players.secondPlayer.name,
            Date().formatDateOrPlaceholder()
        )
    }

    /**
     * The index must be between 0 and 3, matching the four-view lists. The method loads the image,
     * hides that slot's placeholder and records the URI with putCommercial.
     */
    private fun showPickedImage(uri: Uri, index: Int) {
        GlideApp.with(this)
            .load(uri)
            .into(getImageViews()[index])
        getPreviewViews()[index].isVisible = false
        viewModel.putCommercial(index, uri.toString())
    }

    /**
     * These three lists run in parallel over slots 0 to 3 and are rebuilt from the current binding
     * on each call.
     */
    private fun getImageViews() =
        listOf(binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4)

    private fun getPreviewViews() =
        listOf(binding.textView8, binding.textView9, binding.textView10, binding.textView11)

    private fun getSlotViews() =
        listOf(binding.textView1, binding.textView2, binding.textView3, binding.textView4)

    /**
     * Emits true at once when permission is already granted. Otherwise it requests the permission,
     * showing the rationale dialog first when the platform asks for one, and emits whether the
     * next launcher result is a grant.
     */
    private fun requestCameraThenCapture(): Observable<Boolean> {
        return if (ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PERMISSION_GRANTED) {
            Observable.just(true)
        } else {
            if (shouldShowRequestPermissionRationale(CAMERA)) {
                requireActivity().showDialog(
                    title = AndroidTexts.formatResource(R.string.rationale_camera),
                    primaryAction = { cameraPermissionLauncher.launch(CAMERA) }
                )
            } else {
                cameraPermissionLauncher.launch(CAMERA)
            }
            cameraPermissionResults
                .take(1)
                .map { it.granted }
        }
    }

    /**
     * Works like requestCameraThenCapture but keeps the rationale flag, which the textView12
     * subscriber needs to choose between asking again and opening app settings. An existing grant
     * reports no rationale.
     */
    private fun checkCameraPermission(): Observable<PermissionResult> {
        return if (ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PERMISSION_GRANTED) {
            Observable.just(PermissionResult(true, false))
        } else {
            if (shouldShowRequestPermissionRationale(CAMERA)) {
                requireActivity().showDialog(
                    title = AndroidTexts.formatResource(R.string.rationale_camera),
                    primaryAction = { cameraPermissionLauncher.launch(CAMERA) }
                )
            } else {
                cameraPermissionLauncher.launch(CAMERA)
            }
            cameraPermissionResults.take(1)
        }
    }

    /**
     * Called only below API 33, by the gallery button. It emits true if already granted, otherwise
     * the next launcher result.
     */
    private fun checkReadImagesPermission(): Observable<Boolean> {
        return if (ContextCompat.checkSelfPermission(requireContext(), readImagesPermission) == PERMISSION_GRANTED) {
            Observable.just(true)
        } else {
            if (shouldShowRequestPermissionRationale(readImagesPermission)) {
                requireActivity().showDialog(
                    title = AndroidTexts.formatResource(R.string.rationale_read_images),
                    primaryAction = { readImagesPermissionLauncher.launch(readImagesPermission) }
                )
            } else {
                readImagesPermissionLauncher.launch(readImagesPermission)
            }
            readImagesPermissionResults.take(1)
        }
    }

    /**
     * createTempFile puts random characters between the yyyyMMdd_HHmmss prefix and ".jpg", so two
     * captures in the same second still get different files. If getExternalFilesDir returns null,
     * createTempFile falls back to the default temporary directory.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            timeStamp,
            ".jpg",
            storageDir
        )
    }

    private fun handleImageResult(
        result: Result<NewMatchDetailsFragment>,
        uri: Uri?
    ): Observable<Optional<Pair<Uri, InputStream>>> {

        // A null URI becomes Optional.None straight away. That can happen for the gallery, while
        // the camera path always passes its FileProvider URI.
        return if (uri == null) {
            Observable.just(Optional.None)
        } else {
            // Results other than RESULT_OK are filtered out, so the returned observable completes
            // without emitting and the caller sends nothing to the view model.
            Observable.just(result)
                .filter { it.resultCode() == Activity.RESULT_OK }
                .doOnNext { loadLogotypeImage(uri) }
                .map {
                    // The content resolver comes from the result's target fragment. If there is
                    // none, or openInputStream yields null, Optional.None is emitted. The stream
                    // is passed on open, and nothing here closes it.
                    val contentLoader = it.targetUI()?.requireActivity()?.contentResolver
                    val imageStream = contentLoader
                        ?.openInputStream(uri)
                    Optional.ofNullable(imageStream?.let { stream -> uri to stream })
                }
        }
    }

    /**
     * Whether the camera permission was granted, paired with the rationale flag read right after
     * the request.
     */
    private data class PermissionResult(val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)

    companion object {
        /**
         * Must match a FileProvider authority declared for the app, and the photo directory must
         * be covered by its paths; otherwise getUriForFile throws IllegalArgumentException.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.rankedin.video.fileprovider"

        /**
         * Stores the platform in the arguments under "STREAMING_PLATFORM_KEY". bundleOf throws
         * IllegalArgumentException at runtime for a value type that Bundle cannot hold.
         */
        fun createInstance(platform: StreamingPlatform) = NewMatchDetailsFragment().apply {
            arguments = bundleOf(
                "STREAMING_PLATFORM_KEY" to platform
            )
        }
    }
}
