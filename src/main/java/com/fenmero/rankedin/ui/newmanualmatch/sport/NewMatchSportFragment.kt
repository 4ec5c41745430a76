/*
 * Shows the sport-type list for a new manual match and sends user input to NewMatchSportViewModel.
 * Taps on a sport reach the view model through SportTypeListener, and the submit button calls
 * requestNext. The observers enable or disable that button from enabledStream and refill the
 * adapter from sportTypeStream. Every subscription is switched to the main thread where it touches
 * views, and is disposed at DESTROY_VIEW.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentNewMatchSportBinding
import com.fenmero.rankedin.common.list.SpacingDecoration
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapter
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeItem
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class NewMatchSportFragment :
    Hilt_NewMatchSportFragment<NewMatchSportViewModel, FragmentNewMatchSportBinding>(
        FragmentNewMatchSportBinding::inflate
    ),
    SportTypeListener {
    companion object {
        fun newInstance() = NewMatchSportFragment()
    }

    private val layoutId = R.layout.fragment_new_match_sport
    override val viewModel by viewModels<NewMatchSportViewModel>()

    /**
     * Created once per fragment instance with the fragment as listener. setUpRecyclerView attaches
     * it to each new view.
     */
    private val sportTypeAdapter = SportTypeAdapter(this)

    override fun onSportTypeSelected(
        item: SportTypeItem
    ) {
        viewModel.selectItem(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // binding.view is the list; a fresh decoration is added each time onViewCreated runs for a
        // new view.
        with(binding.view) {
            adapter = sportTypeAdapter
            addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.normal_spacing),
                    15
                )
            )
        }
    }

    override fun initViews() {
        with(binding) {
            // Bound until DESTROY_VIEW so that a recreated view does not keep click subscriptions
            // to the old button.
            RxView.clicks(submitFab)
                .bindUntilEvent(this@NewMatchSportFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { viewModel.requestNext() }
        }
    }

    override fun setUpObservers() {
        with(viewModel) {
            // observeOn the main thread because the result sets a view property.
            enabledStream
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchSportFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { binding.submitFab.isEnabled = it }

            // Each emitted list replaces the adapter's contents via setSports.
            sportTypeStream
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchSportFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { sportTypeAdapter.setSports(it) }
        }
    }
}
