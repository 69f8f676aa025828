/*
 * Robolectric tests of the launcher. start resolves the app's launcher intent, checks that it
 * names LauncherActivity, and opens it; the tests then press the consent dialog's buttons and
 * links. They check that exit closes without starting anything, that agreeing opens MainActivity,
 * and that a later start skips the dialog.
 */
package com.privevan.filemanager.ui.activities.launcher

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.privevan.filemanager.R
import com.privevan.filemanager.ui.activities.main.MainActivity

import java.net.URLEncoder
import java.util.Base64

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private fun start(): LauncherActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Fails if the manifest's launcher entry points at another activity.
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun click(id: Int) {
        ShadowDialog.getLatestDialog().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun consentIsAskedUntilAgreedThenStartsGoStraightToTheMainScreen() {
        val exited = start()
        click(R.id.exit)
        assertTrue(exited.isFinishing)
        assertNull(shadowOf(exited).nextStartedActivity)
        // The first launcher agrees. The second is a new start that goes straight on because the
        // consent was stored.
        for (launcher in listOf(start().also { click(R.id.ok) }, start())) {
            assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
            assertTrue(launcher.isFinishing)
        }
        // Only the two launches before agreeing showed the dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun privacyLinksOpenTheAddressesWithAppAndCompanyEncoded() {
        val launcher = start()
        // Query values are expected to be Base64-encoded and then URL-encoded.
        fun encoded(text: String) = URLEncoder.encode(Base64.getEncoder().encodeToString(text.toByteArray()), "UTF-8")
        fun address(page: String) = "http://docs.example/fm/$page?appName=" + encoded(launcher.getString(R.string.app_name)) +
            "&companyName=" + encoded("Example Co., Ltd.")
        val content = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.content)
        // Both links come from HTML anchors in the consent text, in order: the agreement, then the
        // privacy page.
        val links = (content.text as Spanned).getSpans(0, content.text.length, URLSpan::class.java)
        assertEquals(listOf(address("agreement"), address("privacy")), links.map { it.url })
        // Clicking the second span sends a VIEW intent for its URL.
        links[1].onClick(content)
        val opened = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(address("privacy"), opened.dataString)
    }
}
