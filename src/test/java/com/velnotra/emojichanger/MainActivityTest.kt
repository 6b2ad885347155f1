/*
 * Drives MainActivity under Robolectric: a button click starts the picker, and a faked result
 * points at a temp file holding "font". The test checks that this text reached
 * fonts/NotoColorEmoji.ttf and that the success toast showed. It then zeroes installingStatus and
 * calls the read-only step's completion callback directly, expecting the failure toast.
 */
package com.velnotra.emojichanger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun installsPickedFontThenReportsCutOffStep() {
        // Creates the fonts folder under the root directory so the cp command has a place to write
        // the target file.
        val fonts = File(Environment.getRootDirectory(), "fonts")
        fonts.mkdirs()
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val font = File.createTempFile("emoji", ".ttf")
        font.writeText("font")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(font)))
        assertEquals("font", File(fonts, "NotoColorEmoji.ttf").readText())
        assertEquals("Installed, reboot to apply", ShadowToast.getTextOfLatestToast())

        activity.installingStatus.fill(0)
        ReadOnlyRootCommand(activity, "", 2, true, arrayOf("")).commandCompleted(2, 0)
        assertEquals("Install failed", ShadowToast.getTextOfLatestToast())
    }
}
