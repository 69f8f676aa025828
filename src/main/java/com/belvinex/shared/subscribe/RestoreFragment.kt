/*
 * Lets the user submit a transaction id to restore a purchase through the activity-scoped
 * PayViewModel, and closes itself by popping the back stack when a restore result arrives.
 */
package com.belvinex.shared.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvinex.share.databinding.BelvinexFragmentRestoreBinding
import com.belvinex.shared.viewmodel.PayViewModel
import com.privevan.filemanager.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestoreFragment : Hilt_RestoreFragment() {
    
    lateinit var viewBinding: BelvinexFragmentRestoreBinding
    
    private val viewModel: PayViewModel by activityViewModels()
    
    override val titleResId: Int
        get() = R.string.belvinex_restore_premium_title
    
    override fun initViews() {
        viewBinding.btnRestore.setOnClickListener { viewModel.restore(viewBinding.etTransactionId.text.toString()) }
        // Any emission pops the back stack, whatever the result value holds; tying the observer to
        // the view lifecycle stops callbacks once this view is destroyed.
        viewModel.restoreResult.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
    }
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = BelvinexFragmentRestoreBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }
    
}
