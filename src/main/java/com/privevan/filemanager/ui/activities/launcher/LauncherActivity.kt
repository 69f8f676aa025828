/*
 * Start screen that asks for privacy consent. It shows the consent dialog when the view model
 * posts that event, and it opens MainActivity and closes itself when the view model emits the
 * navigation action. Agreeing hands the choice to the view model; exiting closes the screen.
 */
package com.privevan.filemanager.ui.activities.launcher

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import com.privevan.filemanager.R
import com.privevan.filemanager.config.Constants
import com.privevan.filemanager.databinding.DialogPrivacyBinding
import com.privevan.filemanager.ui.activities.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    override val viewModel: LauncherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers the last event again to a new observer, and getContentIfNotHandled
        // keeps that from showing the dialog twice.
        viewModel.showAgreePrivacyDialogEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showAgreePrivacyDialog() }
        }
        // Actions are collected only while the screen is started, so navigation emitted in the
        // background waits until it is visible again.
        lifecycleScope.launchWhenStarted {
            viewModel.navigationActions.collect { action ->
                when (action) {
                    LaunchNavigationAction.NavigateToMainActivityAction -> {
                        startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun showAgreePrivacyDialog() {
        val binding = DialogPrivacyBinding.inflate(layoutInflater)
        // Because the dialog isn't cancelable, back and outside taps can't dismiss it; only ok and
        // exit close it.
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
        // The addresses hold '&', so they are escaped for the HTML that carries them as links.
        binding.content.text = HtmlCompat.fromHtml(
            getString(R.string.privacy_content, TextUtils.htmlEncode(Constants.AGREEMENT), TextUtils.htmlEncode(Constants.PRIVACY_POLICY)),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.ok.setOnClickListener {
            dialog.dismiss()
            viewModel.clickAgreePrivacy()
        }
        binding.exit.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
