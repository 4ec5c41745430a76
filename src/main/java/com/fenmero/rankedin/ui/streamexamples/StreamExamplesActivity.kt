/*
 * Shows stream examples for a chosen sport. The ViewModel supplies the sport list that fills a
 * spinner, and each selection goes back to the ViewModel. Its example list then fills the recycler
 * or, when empty, a placeholder title. Loading toggles a progress bar, and an error opens a dialog
 * whose primary action closes the screen. An intro video loops while the screen is resumed, and
 * tapping an example opens its URL. The adapter is created in onCreate and must exist before the
 * first example list arrives.
 */
package com.fenmero.rankedin.ui.streamexamples

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.fenmero.R
import com.fenmero.databinding.ActivityStreamExamplesBinding
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.list.SpacingDecoration
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.model.streamexample.SportPickerItem
import com.fenmero.rankedin.model.streamexample.StreamExample
import com.fenmero.rankedin.shared.util.openUrl
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.streamexamples.adapter.SportTypeAdapter
import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExampleListener
import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExamplesAdapter
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class StreamExamplesActivity
    : Hilt_StreamExamplesActivity<StreamExamplesViewModel, ActivityStreamExamplesBinding>(), StreamExampleListener {

    override val viewModel by viewModels<StreamExamplesViewModel>()
    private val layoutResId = R.layout.activity_stream_examples
    val toolbarEnabled = true

    override val toolbar: Toolbar get() = binding.streamExamplesToolbar
    // Assigned in setupExamplesRecycler; reading it before then throws.
    lateinit var examplesAdapter: StreamExamplesAdapter

    private fun createSportPickerListener(items: List<SportPickerItem>) =
        object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Tells the spinner's adapter the selected position, then passes the item from the
            // same list the adapter was built from, so the positions line up.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (binding.recordSeekSpinner.adapter as SportTypeAdapter).setSelectedPosition(position)
                val item = items[position]
                viewModel.onSportSelected(item)
            }
        }

    private fun startIntroVideo() {
        binding.videoView.apply {
            // Builds an android.resource URI from the package name and the raw resource id so
            // VideoView can play the bundled file.
            setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.intro_video))
            // Restarting on completion makes the video loop.
            setOnCompletionListener { start() }
            start()
        }
    }

    private fun setupExamplesRecycler() = binding.examplesRecyclerView.let { recycler ->
        examplesAdapter = StreamExamplesAdapter(this@StreamExamplesActivity)
        recycler.adapter = examplesAdapter
        val verticalPadding = recycler.resources.getDimensionPixelSize(R.dimen.spacing_medium_low)
        // The spacing comes from a dimension resource, read as pixels.
        recycler.addItemDecoration(SpacingDecoration(verticalPadding, 15))
    }

    override fun inflateBinding(): ActivityStreamExamplesBinding =
        ActivityStreamExamplesBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the video is set up and started again each time the screen
        // returns to the foreground.
        startIntroVideo()
    }

    private fun setupSportPicker(items: List<SportPickerItem>) = binding.recordSeekSpinner.let {
        // Each new sport list gets a fresh adapter, and the listener captures that same list.
        it.adapter = SportTypeAdapter(it.context, items)
        it.onItemSelectedListener = createSportPickerListener(items)
        // Starts with the first sport selected.
        it.setSelection(0)
    }

    private fun submitExamplesOrPlaceholder(examples: List<StreamExample>) {
        // An empty list swaps the recycler for the title text. With 0 examples the recycler is
        // GONE and the title VISIBLE; with 3 examples it is the reverse.
        val isPlaceholder = examples.isEmpty()
        binding.examplesRecyclerView.visibility = if (!isPlaceholder) View.VISIBLE else View.GONE
        binding.examplesTitleText.visibility = if (isPlaceholder) View.VISIBLE else View.GONE
        // The list is submitted even when empty, so examples from a previous sport are cleared.
        examplesAdapter.submitList(examples)
    }

    override fun initialize() {
        // Each stream switches to the main thread before touching views and is bound until
        // DESTROY, so its subscription ends with the activity.
        viewModel.loading
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { loading -> binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE }

        viewModel.error
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { error ->
                Timber.d(error)
                // Any error ends the screen, because the dialog's primary action finishes the
                // activity.
                showDialog(
                    title = textFromResource(R.string.generic_error),
                    message = resolveErrorMessage(error),
                    primaryAction = { finish() }
                )
            }

        viewModel.sportPickerItems
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::setupSportPicker)

        viewModel.streamExamples
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::submitExamplesOrPlaceholder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // examplesAdapter is created here so submitExamplesOrPlaceholder can use it.
        setupExamplesRecycler()
    }

    override fun onExampleSelected(item: StreamExample) {
        // Hands the example's URL to the shared openUrl helper.
        openUrl(item.url)
    }
}
