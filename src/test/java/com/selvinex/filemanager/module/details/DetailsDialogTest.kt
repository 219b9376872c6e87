package com.selvinex.filemanager.module.details

import android.os.Environment
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.esuper.file.explorer.R
import com.selvinex.filemanager.MainActivity
import com.selvinex.filemanager.module.activity.DetailsActivity
import frames.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class DetailsDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val dir = File(Environment.getExternalStorageDirectory(), "docs").apply {
        File(this, "sub").mkdirs()
        File(this, "a.txt").writeText("abc")
        File(this, "sub/b.txt").writeText("12345")
    }

    private fun shownText(id: Int, until: (String) -> Boolean = { true }): String {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val text = dialog.findViewById<TextView>(id)!!.text.toString()
            if (until(text)) return text
            Thread.sleep(10)
        }
        return dialog.findViewById<TextView>(id)!!.text.toString()
    }

    @Test
    fun detailsOfAFileShowItsSizeDateAndMoreOpensTheDetailsScreen() {
        val file = File(dir, "a.txt")
        file.setLastModified(GregorianCalendar(2021, Calendar.MARCH, 4, 17, 6).timeInMillis)
        DetailsDialog(activity, FileManager.getInstance().getFileObject(file.path)).show()
        assertEquals("a.txt", shownText(R.id.property_file_name))
        assertTrue(shownText(R.id.property_size).endsWith("(3)"))
        assertEquals("3/4/21 5:06 PM", shownText(R.id.property_modified))

        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<TextView>(R.id.property_more)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals(file.absolutePath, started.getStringExtra("extra_path"))
    }

    @Test
    fun detailsOfAFolderCountWhatItHoldsAndAddUpItsSize() {
        DetailsDialog(activity, dir.path, false).show()
        assertEquals("1 folders, 2 files", shownText(R.id.property_count) { it.isNotEmpty() })
        assertTrue(shownText(R.id.property_size).endsWith("(8)"))
    }

    @Test
    fun detailsOfSeveralFilesCountThemWithWhatTheyHold() {
        val files = listOf(File(dir, "a.txt"), File(dir, "sub")).map { FileManager.getInstance().getFileObject(it.path)!! }
        MultiDetailsDialog(activity, files, dir.path).show()
        assertEquals("1 folders, 2 files", shownText(R.id.property_count) { it.isNotEmpty() })
        assertTrue(shownText(R.id.property_size).endsWith("(8)"))
    }

    @Test
    fun aPathThatDoesNotResolveShowsTheErrorToastAndClosesTheDialog() {
        DetailsDialog(activity, File(dir, "gone.txt").path, false).show()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (!dialog.isShowing) return@repeat
            Thread.sleep(10)
        }
        assertFalse(dialog.isShowing)
        assertEquals(activity.getString(R.string.a4), ShadowToast.getTextOfLatestToast())
    }
}
