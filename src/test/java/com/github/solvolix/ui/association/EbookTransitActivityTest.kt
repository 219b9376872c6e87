package com.github.solvolix.ui.association

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.github.solvolix.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EbookTransitActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun epubFromAnotherAppGoesOnTheShelfAndAnUnknownFormatShowsTheFormatError() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val dir = File(Environment.getExternalStorageDirectory(), "Books").apply { mkdirs() }
        val epub = File(dir, "Tale.epub").apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }
        val djvu = File(dir, "scan.djvu").apply { writeText("AT&TFORM") }

        // another app asks to view the book
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(epub), "application/epub+zip")
        assertEquals(EbookTransitActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val transit = Robolectric.buildActivity(EbookTransitActivity::class.java, intent).setup().get()
        idleUntil { transit.isFinishing }
        val bookUrl = Uri.fromFile(epub).toString()
        assertEquals("Tale", appDb.bookDao.getBook(bookUrl)!!.name)
        val reader = shadowOf(transit).nextStartedActivity
        assertEquals(bookUrl, reader.getStringExtra("bookUrl"))

        val bad = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(djvu), "image/vnd.djvu")
        val failed = Robolectric.buildActivity(EbookTransitActivity::class.java, bad).setup().get()
        idleUntil { failed.binding.llWelcome.visibility == View.VISIBLE }
        assertEquals("format error", failed.binding.tvWelcome.text.toString())
        failed.binding.btnGotIt.performClick()
        assertTrue(failed.isFinishing)
    }
}
