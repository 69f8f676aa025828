/*
 * Shows membership status and drives the purchase flow. The purchase button asks PayViewModel for
 * a pay order; when one arrives, isPaying is set, and the next onResume clears the flag and
 * queries that order's result. Each payResult emission redraws the status from MembershipCache, as
 * does view creation. The restore link swaps in RestoreFragment on the back stack.
 */
package com.belvinex.shared.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import cache.MembershipCache
import com.belvinex.share.databinding.BelvinexFragmentSubcribeBinding
import com.belvinex.shared.viewmodel.PayViewModel
import com.privevan.filemanager.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SubscribeFragment : Hilt_SubscribeFragment() {
    
    private var orderSn: String? = null
    
    lateinit var viewBinding: BelvinexFragmentSubcribeBinding
    
    private val viewModel: PayViewModel by activityViewModels()
    
    override val titleResId: Int
        get() = R.string.belvinex_premium_title
    
    override val isTopLevel: Boolean
        get() = true
    
    override val isCancelable: Boolean
        get() = true
    
    override fun initViews() {
        viewBinding.tvRestore.setOnClickListener {
            // Using replace together with addToBackStack lets StoreActivity's back handling bring
            // this screen back.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, RestoreFragment())
                .addToBackStack(null)
                .commit()
        }
        viewBinding.btnPurchase.setOnClickListener { viewModel.createPayOrder() }
        viewBinding.tvAgreement.setOnClickListener { viewModel.showAgreement(requireActivity()) }
        
        viewModel.price.observe(requireActivity()) { price -> viewBinding.tvPrice.text = price }
        // Only records the order; the result query is deferred to the next onResume, which checks
        // isPaying.
        viewModel.payOrder.observe(requireActivity()) { order ->
            orderSn = order?.orderSn
            viewModel.isPaying = true
        }
        viewModel.payResult.observe(requireActivity()) { refreshMembershipUi() }
    }
    
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = BelvinexFragmentSubcribeBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Query the last order once while the paying flag is set.
        if (viewModel.isPaying) {
            // Cleared before querying so each order is queried once; if payOrder holds no value,
            // the flag is still dropped and nothing is queried.
            viewModel.isPaying = false
            viewModel.payOrder.value?.run {
                viewModel.getPayOrderResult(this.orderSn)
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshMembershipUi()
    }
    
    /**
     * Reads MembershipCache on each call rather than keeping a copy, so its output follows the
     * cache's current state.
     */
    private fun refreshMembershipUi() {
        val membership = MembershipCache.membership
        
        // A null membership and an inactive one both fall to the not-activated branch.
        if (membership != null && membership.isActive) {
            viewBinding.vipTitle.setText(R.string.belvinex_premium_activation_title)
            viewBinding.vipDescription.setText(R.string.belvinex_premium_activation_description)
            viewBinding.vipInfoLayout.isVisible = true
            viewBinding.notVipLayout.isGone = true
            // Lifetime memberships show the permanent text; others show the expiry as epoch
            // milliseconds formatted in the device's default time zone, e.g. expireTime 86400000
            // gives 1970-01-02 where that zone is UTC.
            viewBinding.tvMemberStatus.text = when {
                membership.isLifetime -> getText(R.string.belvinex_permanent)
                else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(membership.expireTime))
            }
            viewBinding.tvPurchaseDate.text =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(membership.purchaseTime))
        } else {
            viewBinding.vipTitle.setText(R.string.belvinex_premium_not_activation_title)
            viewBinding.vipDescription.setText(R.string.belvinex_premium_not_activation_description)
            viewBinding.vipInfoLayout.isGone = true
            viewBinding.notVipLayout.isVisible = true
        }
    }
    
}
