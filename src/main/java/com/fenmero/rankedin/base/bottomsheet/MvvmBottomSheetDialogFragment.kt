/*
 * Bottom sheet base that pairs a view model with a view binding. In onCreate it starts the view
 * model unless isStarted is already true. The view comes from createBinding rather than a layout
 * resource. Once the view exists, initViews runs before setUpObservers, so observers can rely on
 * views already set up.
 */
package com.fenmero.rankedin.base.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fenmero.rankedin.base.viewmodel.BaseViewModel

abstract class MvvmBottomSheetDialogFragment<T : BaseViewModel, VB : ViewBinding> :
    BaseBottomSheetFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isStarted.not()) {
            onInitialize()
            viewModel.start()
        }
    }

    abstract val viewModel: T

    protected open fun initViews() {}

    protected fun onInitialize() {}

    protected open fun setUpObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        return binding.root
    }

    abstract fun createBinding(): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpObservers()
    }
}
