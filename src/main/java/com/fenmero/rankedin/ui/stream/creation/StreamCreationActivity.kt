/*
 * Drives a screen where the user enters a stream name and description, can attach a logo image
 * from the gallery or camera, and starts stream creation through the view model, with Facebook
 * login and target choice in between. Click handlers wired in onBeforeInflate turn button presses
 * into permission requests, picker or camera launches and submit calls. A picked image waits in
 * pendingImage and is pushed to viewModel.selectedLogotype just before createTrigger fires.
 * onContentReady subscribes to view-model streams (API status, text prefill, Facebook pages,
 * groups and targets) until DESTROY. viewModel.facebookLoginType decides which CallbackManager
 * receives onActivityResult, so each Facebook flow sets it first.
 */
package com.fenmero.rankedin.ui.stream.creation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.ActivityStreamCreationBinding
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.common.platform.NewMatchComponentWrapper
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.manualmatch.CreateManualStreamRequest
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.rankedin.stream.CreateEventStreamRequest
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.ui.common.FacebookDialogPickerBuilder
import com.fenmero.rankedin.ui.permissions.ActivityPermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequesterOwner
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import timber.log.Timber
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.extensions.showDefaultDialog
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showBackDialog
import com.fenmero.rankedin.shared.util.setVisible

@AndroidEntryPoint
class StreamCreationActivity :
    Hilt_StreamCreationActivity<StreamCreationViewModel, ActivityStreamCreationBinding>(),
    PermissionRequesterOwner {

    /**
     * Built in onCreate; getPermissionRequester must not be called before then, because the
     * lateinit field is unset until onCreate runs.
     */
    private lateinit var permissionRequester: PermissionRequester
    override fun getPermissionRequester(): PermissionRequester = permissionRequester

    /**
     * A new subject is made for each read-permission request and completed by
     * handleReadImagesResult. It stays null until the first request, so the ?. calls make a result
     * with no request pending do nothing.
     */
    private var pickImagesSubject: PublishSubject<Boolean>? = null
    /**
     * Android 13 (TIRAMISU) and newer use READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE.
     * Only the pre-13 gallery path requests it, since on 13+ pickImageFromGalleryObservable skips
     * the permission step.
     */
    private val readImagesPermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Holds the latest gallery or camera pick, wrapped in Optional, and each later pick overwrites
     * it. While null, saveOptionalImage pushes nothing to the view model.
     */
    private var pendingImage: Optional<*>? = null
    /**
     * Set only by clicking one of the three icons in setupImageButtons; handleImagePickResult
     * loads a picked image into it only when it is set.
     */
    private var previewImageView: ImageView? = null

    // Layout resource of this screen
    private val layoutResId = 2131558448

    /**
     * Receives Facebook login results while viewModel.facebookLoginType is CreateStream.
     */
    private val createStreamCallbackManager = CallbackManager.Factory.create()

    /**
     * Receives Facebook login results while facebookLoginType is ChangeStreamTarget; onCreate
     * attaches the cancel, error and success reporters to it.
     */
    private val changeTargetCallbackManager = CallbackManager.Factory.create()

    override val viewModel: StreamCreationViewModel by viewModels()

    /**
     * Hot subject shared by requestCameraObservable (takes one value) and
     * handleCameraPermissionResult (emits). Being a PublishSubject, it drops any value emitted
     * while no one is subscribed.
     */
    private val cameraResultSubject: PublishSubject<Boolean> = PublishSubject.create()

    private lateinit var readImagesPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Registered in a property initializer, which runs at construction and so before the activity
     * is STARTED, as ActivityResult registration requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            handleCameraPermissionResult(granted)
        }

    override val isShowUpButton: Boolean = true

    override fun inflateBinding() = ActivityStreamCreationBinding.inflate(layoutInflater)

    /**
     * Returns its input unchanged, so it can serve as a filter predicate that also logs.
     */
    private fun logAuthorizationResult(authorized: Boolean): Boolean {
        Timber.d("User authorizing result: $authorized")
        return authorized
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the requester and the read-images launcher are created here, before any click
        // handler can ask for a permission.
        permissionRequester = ActivityPermissionRequester(this)
        readImagesPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                handleReadImagesResult(granted)
            }
        supportActionBar?.title = getString(2131952397)
        // The create-stream manager is registered without the cancel, error and success lambdas
        // that the change-target manager gets below.
        platformUiActions.registerCallbacks(this, createStreamCallbackManager)
        platformUiActions.registerCallbacks(
            this,
            changeTargetCallbackManager,
            onCancel = { reportFacebookCancelled() },
            onError = { reportFacebookError() },
            onSuccess = { reportFacebookSuccess() }
        )

        platformUiActions.configureViews(NewMatchComponentWrapper(this))

        with(binding.facebookTargetView) {
            refresh()
            // Choosing GROUP shows a default dialog and refreshes the view. Any other target first
            // sets the login type to ChangeStreamTarget, so a Facebook login result that follows
            // goes to changeTargetCallbackManager.
            streamTargetSelectedListener = { enabledTarget ->
                if (enabledTarget == FacebookStreamTarget.GROUP) {
                    showDefaultDialog()
                    refresh()
                } else {
                    viewModel.facebookLoginType = FacebookLogin.Type.ChangeStreamTarget
                    viewModel.facebookTargetManager.setStreamTarget(enabledTarget)
                }
            }
        }

        updateLogosGroupVisibility()
        setupImageButtons()
    }


    /**
     * Sends true only when granted. If denied but the rationale can still be shown, it sends
     * false. If denied with no rationale, it shows a dialog offering app settings and sends false.
     * The subject is always completed afterwards, and the caller's filter drops false, so the
     * picker opens only on true.
     */
    private fun handleReadImagesResult(granted: Boolean) {
        when {
            granted -> pickImagesSubject?.onNext(true)
            shouldShowRequestPermissionRationale(readImagesPermission) -> {
                pickImagesSubject?.onNext(false)
            }

            else -> {
                showDialog(AndroidTexts.formatResource(2131952168)) { openAppSettingsFromRead() }
                pickImagesSubject?.onNext(false)
            }
        }
        pickImagesSubject?.onComplete()

    }

    /**
     * On 13+ it opens ACTION_PICK directly. Below 13 it waits for the read permission, then opens
     * ACTION_OPEN_DOCUMENT. Either way a non-OK result emits nothing, leaving pendingImage
     * unchanged. An OK result shows a preview, then maps the URI to Some(stream) or None. A null
     * stream from the resolver becomes an empty ByteArrayInputStream, so Some never holds null.
     */
    private fun pickImageFromGalleryObservable(): Observable<Optional<*>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openGalleryStream()
        } else {
            requestReadImagesObservable()
                .filter { granted -> granted }
                .concatMap { openDocumentStream(it) }
                .filter { result -> result.resultCode() == Activity.RESULT_OK }
                .doOnNext { result -> result.targetUI().showSelectedImage(result.data().data) }
                .map<Optional<*>> { result ->
                    val uri = result.data().data
                    if (uri != null) {
                        Optional.Some(contentResolver.openInputStream(uri) ?: ByteArrayInputStream(ByteArray(0)))
                    } else Optional.None
                }
        }


    /**
     * Puts a uniquely named temp JPEG in the app-specific external Pictures directory.
     * createTempFile adds random digits, so two captures in the same second still get different
     * files. A null storageDir makes it use the system temp directory.
     */
    private fun createImageFile(): File {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timestamp}}_", ".jpg", storageDir)
    }

    /**
     * If already granted, it emits true at once. Otherwise it either shows the rationale dialog,
     * whose confirm launches the request, or launches the request directly. It then returns the
     * next value from cameraResultSubject. The result arrives later through the launcher callback,
     * after the returned observable has been subscribed.
     */
    private fun requestCameraObservable(): Observable<Boolean> {
        val granted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        return if (granted) {
            Observable.just(true)
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showDialog(AndroidTexts.formatResource(2131951649)) {
                    launchCameraPermission(Manifest.permission.CAMERA)
                }

            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            cameraResultSubject.take(1)
        }
    }

    private fun launchCameraPermission(permission: String) {
        cameraPermissionLauncher.launch(permission)
    }

    /**
     * Denial with no rationale left shows the app-settings dialog. The result is emitted in every
     * case so the waiting take(1) ends, and false is then filtered out by the caller.
     */
    private fun handleCameraPermissionResult(granted: Boolean) {
        if (!granted) {
            val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            if (!showRationale) {
                showDialog(AndroidTexts.formatResource(2131952168)) {
                    openAppSettings()
                }
            }
        }
        cameraResultSubject.onNext(granted)
    }


    /**
     * The camera app writes the full photo to photoUri through EXTRA_OUTPUT, so the result
     * intent's data is not read. On OK the preview is shown and the file is opened through the
     * content resolver. getUriForFile throws IllegalArgumentException if the file is outside the
     * provider's configured paths.
     */
    private fun captureCameraImage(granted: Boolean): Observable<InputStream> {
        val photoFile: File = createImageFile()
        val photoUri: Uri = FileProvider.getUriForFile(
            this,
            FILE_PROVIDER_AUTHORITY,
            photoFile
        )
        return RxActivityResult.on(this)
            .startIntent(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
            )
            .filter { result -> result.resultCode() == Activity.RESULT_OK }
            .doOnNext { showSelectedImage(photoUri) }
            .map { result -> result.targetUI()?.contentResolver?.openInputStream(photoUri) }
    }

    /**
     * CATEGORY_OPENABLE limits results to URIs that openInputStream can read; EXTRA_LOCAL_ONLY
     * asks for data already on the device.
     */
    private fun openDocumentStream(granted: Boolean): Observable<Result<StreamCreationActivity>> =
        RxActivityResult.on(this)
            .startIntent(
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                }
            )

    /**
     * Picks from MediaStore images without asking for a read permission. Otherwise it maps results
     * the same way as the pre-13 branch of pickImageFromGalleryObservable.
     */
    private fun openGalleryStream(): Observable<Optional<*>> =
        RxActivityResult.on(this)
            .startIntent(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .apply { type = "image/*" }
            )
            .filter { result -> result.resultCode() == Activity.RESULT_OK }
            .doOnNext { result -> result.targetUI().showSelectedImage(result.data().data) }
            .map<Optional<*>> { result ->
                result.data().data?.let { uri ->
                    Optional.Some(
                        contentResolver.openInputStream(uri) ?: ByteArrayInputStream(ByteArray(0))
                    )
                } ?: Optional.None
            }

    /**
     * Icons map to logotype slots 0, 1 and 2. Each click removes that slot and remembers the
     * clicked icon, so a later result with request code 3333 is previewed in that icon.
     */
    private fun setupImageButtons() {
        binding.closeIcon.setOnClickListener {
            viewModel.removeLogotype(0)
            setPreviewImageView(it as ImageView)
        }
        binding.infoIcon.setOnClickListener {
            viewModel.removeLogotype(1)
            setPreviewImageView(it as ImageView)
        }
        binding.statusIcon.setOnClickListener {
            viewModel.removeLogotype(2)
            setPreviewImageView(it as ImageView)
        }
    }

    private fun setPreviewImageView(imageView: ImageView) {
        previewImageView = imageView
    }

    /**
     * Acts only on RESULT_OK, previewing the URI in the remembered icon if there is one and adding
     * it as a logotype string.
     */
    private fun handleImagePickResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            previewImageView?.let {
                GlideApp.with(this).load(data?.data).into(it)
            }
            viewModel.addLogotype(data?.data.toString())
        }
    }

    private fun wrapStream(stream: InputStream): Optional<InputStream> =
        Optional.Some(stream)

    /**
     * The cast relies on pendingImage being set only by the gallery and camera chains, which
     * produce Optional values of InputStream or None.
     */
    private fun saveOptionalImage() {
        pendingImage?.let { viewModel.selectedLogotype.accept(it as Optional<InputStream>) }
    }

    /**
     * The image is handed over before createTrigger emits, so it is already in place when the
     * trigger reaches the view model.
     */
    private fun refreshStreamAfterSave(imageSelected: Boolean) {
        saveOptionalImage()
        viewModel.createTrigger.emitUnit()
    }

    private fun refreshStreamAfterFacebook() {
        saveOptionalImage()
        viewModel.createTrigger.emitUnit()
    }

    /**
     * Every subscription here ends at DESTROY. The login buttons use flatMap, so each click runs
     * prepareStream on its own, and only true results go on to save and trigger creation. The
     * image buttons use concatMap, so a click waits until the previous pick chain has finished.
     */
    override fun onBeforeInflate() {
        RxView.focusChanges(binding.descriptionInput)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .filter { hasFocus -> !hasFocus }
            .subscribe {
                hideKeyboard()
            }

        RxView.focusChanges(binding.nameInput)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .filter { hasFocus -> !hasFocus }
            .subscribe {
                hideKeyboard()
            }

        RxView.clicks(binding.youtubeLoginButton)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .flatMap { submitManualStream() }
            .filter { granted -> logAuthorizationResult(granted) }
            .subscribe { refreshStreamAfterFacebook() }

        RxView.clicks(binding.facebookLoginButton)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .flatMap { submitFacebookStream() }
            .filter { granted -> logAuthorizationResult(granted) }
            .subscribe { refreshStreamAfterSave(it) }

        RxView.clicks(binding.saveButton)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .concatMap { pickImageFromGalleryObservable() }
            .subscribe(
                { pendingImage = it },
                { Timber.d(it, "Loading Photo From Gallery Failed") }
            )

        RxView.clicks(binding.cancelButton)
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .concatMap { requestCameraObservable() }
            .filter { granted -> granted }
            .concatMap { granted -> captureCameraImage(granted) }
            .map { wrapStream(it) }
            .subscribe(
                { pendingImage = it },
                { Timber.d(it, "Loading Photo From Camera Failed") }
            )
    }

    /**
     * statusChanges is observed on the main thread because renderApiStatus touches views. The
     * title and description streams take only their first element, so the inputs are prefilled
     * once and later emissions do not overwrite what the user typed.
     */
    override fun onContentReady() {
        viewModel.statusChanges
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { status -> renderApiStatus(status) }
        viewModel
            .titleChanges
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .firstElement()
            .subscribe { value -> binding.descriptionInput.setText(value) }
        viewModel
            .descriptionChanges
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .firstElement()
            .subscribe { value -> binding.nameInput.setText(value) }
        // Upload requests go to the observer built by createScheduleObserver, with onRetryLoad
        // passed as its retry action.
        viewModel
            .uploadRequests
            .bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)
            .subscribeAsync(
                platformUiActions.createScheduleObserver(NewMatchComponentWrapper(this))
                { onRetryLoad() }
            )
        viewModel.facebookTargetManager.streamTargets
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { facebookTarget ->
                showFacebookTarget(facebookTarget)
            }

        // refresh touches views, hence observeOn main thread.
        viewModel
            .eventChanges
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.facebookTargetView.refresh() }

        // A successful page list opens the page picker; an error shows a message dialog.
        viewModel.pageChanges
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribeAsync(
                AsyncObserverBuilder<List<FacebookPage>>()
                    .setSuccessFunc { showFacebookPagePicker(it) }
                    .setErrorFunc { showMessageDialog() }
                    .build()
            )
        viewModel.groupChanges
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribeAsync(
                AsyncObserverBuilder<List<FacebookGroup>>()
                    .setSuccessFunc { showFacebookGroupPicker(it) }
                    .setErrorFunc { showMessageDialog() }
                    .build()
            )
    }

    /**
     * Hides the keyboard and the progress bar before the base class pauses.
     */
    override fun onPause() {
        hideKeyboard()
        binding.progressBar.setVisible(false)
        super.onPause()
    }

    /**
     * A fresh subject per request means take(1) sees only the answer to this launch. It is
     * assigned before launch so the result callback finds it.
     */
    private fun requestReadImagesObservable(): Observable<Boolean> {
        val permissionGranted =
            ContextCompat.checkSelfPermission(this, readImagesPermission) == PackageManager.PERMISSION_GRANTED
        return if (permissionGranted) {
            Observable.just(true)
        } else {
            pickImagesSubject = PublishSubject.create()
            readImagesPermissionLauncher.launch(readImagesPermission)
            pickImagesSubject!!.take(1)
        }
    }

    private fun openAppSettingsFromRead() {
        openAppSettings()
    }


    private fun updateLogosGroupVisibility() {
        // Read once from onCreate; the form group shows only in Manual streaming mode.
        binding.formGroup.setVisible(viewModel.streamingMode == StreamingMode.Manual)
    }

    /**
     * Selection maps the chosen name back to the first group with that name, so with duplicate
     * names the first group wins. The names come from the same list, so first always finds a
     * match.
     */
    private fun showFacebookGroupPicker(groups: List<FacebookGroup>) {
        FacebookDialogPickerBuilder.showGroupPicker(
            this, groups.map { it.name },
            { name -> viewModel.facebookTargetManager.selectGroup(groups.first { it.name == name }) }
        ) { }
    }

    private fun reportFacebookCancelled() {
        viewModel.facebookTargetManager.setLoginStatus(FacebookLogin.Status.Cancelled)
    }

    private fun reportFacebookError() {
        viewModel.facebookTargetManager.setLoginStatus(FacebookLogin.Status.Error)
    }

    private fun reportFacebookSuccess() {
        viewModel.facebookTargetManager.setLoginStatus(FacebookLogin.Status.Success)
    }

    private fun showFacebookTarget(streamTarget: FacebookStreamTarget) {
        platformUiActions.prepareFacebookTarget(NewMatchComponentWrapper(this), streamTarget)
    }

    /**
     * Loading shows the progress bar with text and Done hides it. Error shows a message dialog,
     * and ConnectivityError shows the back dialog.
     */
    private fun renderApiStatus(status: ApiResponseStatus) {
        when (status) {
            ApiResponseStatus.Done -> binding.progressBar.setVisible(false)
            ApiResponseStatus.Loading -> binding.progressBar.showWithText(getString(2131952207))
            ApiResponseStatus.Error -> showMessageDialog()
            ApiResponseStatus.ConnectivityError -> showBackDialog()
        }
    }

    /**
     * The preview goes into helpIcon, and logoImage is hidden.
     */
    private fun showSelectedImage(uri: Uri?) {
        GlideApp.with(this).load(uri).into(binding.helpIcon)
        binding.logoImage.setVisible(false)
    }

    /**
     * Same name-to-item lookup as the group picker: duplicate page names resolve to the first
     * match.
     */
    private fun showFacebookPagePicker(pages: List<FacebookPage>) {
        FacebookDialogPickerBuilder.showPagePicker(
            this, pages.map { it.name },
            { name -> viewModel.facebookTargetManager.selectPage(pages.first { it.name == name }) }
        ) { }
    }

    private fun onRetryLoad() {
        viewModel.trackStreamCreated()
    }

    /**
     * Title and description are stored in the view model before prepareStream runs, so it works
     * with the current input text.
     */
    private fun submitManualStream(): Observable<Boolean> {
        viewModel.setTitleAndDescription(
            binding.descriptionInput.text.toString(),
            binding.nameInput.text.toString()
        )
        return platformUiActions.prepareStream(
            NewMatchComponentWrapper(this),
            binding.progressBar,
            binding.descriptionInput.text.toString()
        )
    }

    /**
     * Setting CreateStream first routes the login result to createStreamCallbackManager in
     * onActivityResult.
     */
    private fun submitFacebookStream(): Observable<Boolean> {
        viewModel.facebookLoginType = FacebookLogin.Type.CreateStream
        viewModel.setTitleAndDescription(
            binding.descriptionInput.text.toString(),
            binding.nameInput.text.toString()
        )
        return platformUiActions.prepareStream(
            NewMatchComponentWrapper(this),
            binding.progressBar,
            binding.descriptionInput.text.toString()
        )
    }

    /**
     * The Facebook SDK returns login results through the host activity's onActivityResult, so they
     * are passed to the manager matching the current login type. super is still called last, so
     * the base class sees every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (viewModel.facebookLoginType) {
            FacebookLogin.Type.ChangeStreamTarget -> changeTargetCallbackManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            FacebookLogin.Type.CreateStream -> createStreamCallbackManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
        if (requestCode == 3333) {
            handleImagePickResult(data, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val CREATE_EVENT_STREAM_REQUEST_KEY = "CREATE_EVENT_STREAM_REQUEST_KEY"
        private const val CREATE_MANUAL_STREAM_REQUEST_KEY = "CREATE_MANUAL_STREAM_REQUEST_KEY"
        private const val STREAMING_PLATFORM_KEY = "STREAMING_PLATFORM_KEY"
        /**
         * Must match a FileProvider authority declared in the manifest, or getUriForFile fails in
         * captureCameraImage.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.rankedin.video.fileprovider"

        /**
         * The cast to Parcelable picks the Parcelable putExtra overload for the platform. Each
         * factory puts its own request extra plus the platform.
         */
        fun createEventStreamIntent(context: Context, eventStreamRequest: CreateEventStreamRequest, platform: StreamingPlatform) =
            Intent(context, StreamCreationActivity::class.java).apply {
                putExtra(CREATE_EVENT_STREAM_REQUEST_KEY, eventStreamRequest)
                putExtra(STREAMING_PLATFORM_KEY, platform as Parcelable)
            }

        fun createManualStreamIntent(context: Context, manualStreamRequest: CreateManualStreamRequest, platform: StreamingPlatform) =
            Intent(context, StreamCreationActivity::class.java).apply {
                putExtra(CREATE_MANUAL_STREAM_REQUEST_KEY, manualStreamRequest)
                putExtra(STREAMING_PLATFORM_KEY, platform as Parcelable)
            }
    }
}
