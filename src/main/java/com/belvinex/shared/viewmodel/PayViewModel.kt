/*
 * Drives purchase and restore for the store. createPayOrder publishes a new order, and later
 * getPayOrderResult or restore looks up a payment by order number or by transaction ID. A found
 * payment becomes the shared MembershipCache membership and sets the result LiveData to true. If
 * nothing is found, a toast event is posted and the result is false.
 */
package com.belvinex.shared.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import billing.PayServer
import cache.Membership
import cache.MembershipCache
import com.belvinex.shared.livedata.SingleLiveEvent
import com.privevan.filemanager.R
import com.privevan.filemanager.config.Constants
import com.privevan.filemanager.ui.base.BaseViewModel

class PayViewModel(application: Application) : BaseViewModel(application) {

    val price: LiveData<String> = MutableLiveData(PayServer.PRICE)

    val payOrder = SingleLiveEvent<PayServer.Order>()

    val payResult = SingleLiveEvent<Boolean>()

    val restoreResult = SingleLiveEvent<Boolean>()

    var isPaying = false

    fun createPayOrder() {
        payOrder.value = PayServer.createOrder()
    }

    fun getPayOrderResult(orderSn: String) {
        payResult.value = keep(PayServer.paymentOf(orderSn), R.string.belvinex_not_paid)
    }

    fun restore(transactionId: String) {
        restoreResult.value = keep(PayServer.paymentByTransactionId(transactionId), R.string.belvinex_payment_not_found)
    }

    fun showAgreement(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.AGREEMENT)))
    }

    /**
     * Stores the payment's membership, or tells the user notPaid; answers whether it was paid.
     */
    private fun keep(payment: PayServer.Payment?, @StringRes notPaid: Int): Boolean {
        if (payment == null) {
            postToastEvent(notPaid)
            return false
        }
        // payTime becomes purchaseTime. The payment is stored whether or not it has expired;
        // whether it counts is left to Membership.isActive.
        MembershipCache.membership = Membership(payment.isLifetime, payment.expireTime, payment.payTime)
        return true
    }
}
