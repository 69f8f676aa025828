/*
 * Robolectric tests of the store screen with its subscribe and restore pages. Each test starts
 * with no cached membership, drives the screen by clicks and by pausing and resuming, and checks
 * titles, texts, toasts and dialogs. Payments are set with PayServer.markPaid on the order the
 * view model last created.
 */
package com.belvinex.shared.subscribe

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import billing.PayServer
import cache.Membership
import cache.MembershipCache
import com.privevan.filemanager.R
import com.privevan.filemanager.config.Constants

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {

    private lateinit var controller: ActivityController<StoreActivity>
    private lateinit var store: StoreActivity

    @Before
    fun openStore() {
        // The cache is a process-wide object, so it is cleared before each setup; openStore is
        // also called mid-test to get a new activity.
        MembershipCache.membership = null
        controller = Robolectric.buildActivity(StoreActivity::class.java).setup()
        store = controller.get()
    }

    // Runs every task queued on the main looper, so updates posted by clicks or events take effect
    // before the checks.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) = store.requireViewById<View>(id).performClick().also { idle() }

    private fun text(id: Int) = store.requireViewById<TextView>(id).text.toString()

    private fun day(time: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    // Pausing and then resuming plays the user leaving for payment and coming back; idling runs
    // whatever the resume posts.
    private fun returnToApp() = controller.pause().resume().also { idle() }

    private fun assertShows(vipTitle: Int) {
        assertEquals(store.getString(R.string.belvinex_premium_title), store.title)
        assertEquals(store.getString(vipTitle), text(R.id.vip_title))
    }

    private fun assertToast(message: Int) = assertEquals(store.getString(message), ShadowToast.getTextOfLatestToast())

    @Test
    fun showsPriceAndAnExpiredMembershipAsNotActivatedAndOpensTheAgreement() {
        // The membership expired one millisecond ago and isn't lifetime, so isActive is false.
        // Recreating makes the screen read the cache again.
        MembershipCache.membership = Membership(false, System.currentTimeMillis() - 1, 0)
        controller.recreate()
        store = controller.get()
        assertShows(R.string.belvinex_premium_not_activation_title)
        assertEquals(PayServer.PRICE, text(R.id.tv_price))
        assertFalse(store.requireViewById<View>(R.id.vip_info_layout).isShown)
        click(R.id.tv_agreement)
        val opened = shadowOf(store).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Constants.AGREEMENT, opened.dataString)
    }

    @Test
    fun orderStatusIsAskedOnceOnReturnAndShowsTheMembershipOnlyWhenPaid() {
        click(R.id.btn_purchase)
        returnToApp()
        returnToApp()
        // Two returns after one purchase give one toast, so the order status is asked for once per
        // purchase.
        assertEquals(1, ShadowToast.shownToastCount())
        assertToast(R.string.belvinex_not_paid)
        assertShows(R.string.belvinex_premium_not_activation_title)
        click(R.id.btn_purchase)
        // The payment was made a day ago (86,400,000 ms) and expires ten days after that
        // (864,000,000 ms), so the membership stays active for nine more days.
        val paid = System.currentTimeMillis() - 86_400_000L
        PayServer.markPaid(store.viewModel.payOrder.value!!.orderSn, PayServer.Payment("T-dated", paid, paid + 864_000_000L, false))
        returnToApp()
        assertShows(R.string.belvinex_premium_activation_title)
        assertEquals(day(paid + 864_000_000L), text(R.id.tv_member_status))
        assertEquals(day(paid), text(R.id.tv_purchase_date))
    }

    @Test
    fun restoreInAFreshStoreShowsPermanentMembershipAndUnknownIdsAreTold() {
        click(R.id.btn_purchase)
        PayServer.markPaid(store.viewModel.payOrder.value!!.orderSn, PayServer.Payment("T-lifetime", 0, 0, true))
        // The payment stays in PayServer, so a new store with no cached membership can find it
        // only by transaction ID.
        openStore()
        // Each visit to the restore screen must wait for its own result, not the last one.
        for (transactionId in listOf("T-unknown", "", "T-lifetime")) {
            click(R.id.tv_restore)
            store.requireViewById<EditText>(R.id.et_transaction_id).setText(transactionId)
            click(R.id.btn_restore)
        }
        assertToast(R.string.belvinex_payment_not_found)
        // The unknown ID and the empty ID each give a toast, and the third ID restores.
        assertEquals(2, ShadowToast.shownToastCount())
        assertShows(R.string.belvinex_premium_activation_title)
        assertEquals(store.getString(R.string.belvinex_permanent), text(R.id.tv_member_status))
        // A lifetime payment with payTime 0 shows the permanent text, with the epoch's day as the
        // purchase date.
        assertEquals(day(0), text(R.id.tv_purchase_date))
    }

    @Test
    fun backAndUpLeaveRestoreForSubscribeThenCloseTheStore() {
        click(R.id.tv_restore)
        assertEquals(store.getString(R.string.belvinex_restore_premium_title), store.title)
        store.onBackPressed()
        idle()
        click(R.id.tv_restore)
        shadowOf(store).clickMenuItem(android.R.id.home)
        idle()
        assertShows(R.string.belvinex_premium_not_activation_title)
        // On the subscribe page, up acts as back with no page left, so it finishes the activity.
        shadowOf(store).clickMenuItem(android.R.id.home)
        assertTrue(store.isFinishing)
    }

    // Collects the text of every TextView under a view, depth first, so a message is found
    // whichever widget shows it.
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachMessageOfTheViewModelIsShownOnce() {
        val model = store.viewModel
        fun shows(text: Int, post: () -> Unit) {
            post()
            idle()
            // Alert and progress dialogs have their own windows, so their views are searched as
            // well as the activity's.
            val dialog = ShadowDialog.getLatestDialog()?.window?.decorView
            assertTrue(store.getString(text) in texts(store.window.decorView) + (dialog?.let { texts(it) } ?: emptyList()))
        }
        model.postToastEvent(R.string.belvinex_not_paid)
        idle()
        assertToast(R.string.belvinex_not_paid)
        model.postToastEvent(store.getString(R.string.belvinex_restore))
        idle()
        assertToast(R.string.belvinex_restore)
        shows(R.string.belvinex_permanent) { model.postSnackbarEvent(R.string.belvinex_permanent) }
        shows(R.string.belvinex_purchase) { model.postSnackbarEvent(store.getString(R.string.belvinex_purchase)) }
        shows(R.string.belvinex_agreement) { model.postShowLoadingEvent(R.string.belvinex_agreement) }
        model.postDismissLoadingEvent()
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        shows(R.string.belvinex_not_paid) { model.postDialogContentTipsEvent(R.string.belvinex_not_paid) }
        shows(R.string.belvinex_transaction_id) { model.postDialogContentTitleTipsEvent(R.string.belvinex_restore, R.string.belvinex_transaction_id) }
        // Posts nothing. The title-tips dialog still shows belvinex_restore as its title, so this
        // checks that the title reached the dialog.
        shows(R.string.belvinex_restore) {}
        // A new screen on the same view model does not show the last message again.
        controller.recreate()
        idle()
        // Three dialogs in all: the progress dialog and the two alerts. The recreated screen shows
        // no fourth.
        assertEquals(3, ShadowDialog.getShownDialogs().size)
    }
}
