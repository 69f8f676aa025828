/*
 * Base for screens that have a BaseViewModel. While started, it collects the model's message
 * events and shows each one as a toast, a snackbar, a progress dialog or an alert. It keeps the
 * progress dialog so that a later dismiss event can close it.
 */
package com.privevan.filemanager.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.belvinex.shared.event.MessageEvent
import com.belvinex.shared.event.MessageType
import com.google.android.material.snackbar.Snackbar

abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: BaseViewModel

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each Event shows once, so a new screen does not show again what the state flow still holds.
        lifecycleScope.launchWhenStarted {
            viewModel.messageEvent.collect { event -> event?.getContentIfNotHandled()?.let { showMessage(it) } }
        }
    }

    /**
     * The up arrow acts as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showMessage(event: MessageEvent) {
        // An Int message is read as a string resource, and anything else is cast to CharSequence.
        // For example, SNACKBAR with a string ID shows that string's text, while SNACKBAR_TEXT
        // passes the text through unchanged.
        val message = (event.message as? Int)?.let { getText(it) } ?: event.message as CharSequence?
        when (event.type) {
            MessageType.TOAST, MessageType.TOAST_TEXT -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            MessageType.SNACKBAR, MessageType.SNACKBAR_TEXT ->
                Snackbar.make(findViewById<View>(android.R.id.content)!!, message!!, Snackbar.LENGTH_SHORT).show()
            MessageType.PROGRESS_SHOW -> progressDialog = ProgressDialog.show(this, null, message)
            MessageType.PROGRESS_DISMISS -> progressDialog?.dismiss()
            // Both dialog types share this branch; the title stays null unless the event set one.
            MessageType.DIALOG_CONTENT_TIPS, MessageType.DIALOG_CONTENT_TITLE_TIPS -> AlertDialog.Builder(this)
                .setTitle(event.title?.let { getText(it) })
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
