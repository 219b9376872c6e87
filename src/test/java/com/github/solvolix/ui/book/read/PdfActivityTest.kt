package com.github.solvolix.ui.book.read

import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import com.github.solvolix.data.appDb
import com.selvinex.filemanager.MainActivity
import frames.FileOpener
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfActivityTest {

    @Test
    fun pdfFromTheFileListOpensInTheScreenAndTurnsAPage() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val dir = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
        val pdf = File(dir, "Guide.pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FileOpener.open(main, null, pdf.path, pdf.name)
        val intent = shadowOf(main).nextStartedActivity
        val target = main.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(PdfActivity::class.java.name, target.name)

        val screen = Robolectric.buildActivity(PdfActivity::class.java, intent.setClassName(target.packageName, target.name)).setup()
        val view = screen.get().binding.pdfView
        // the document opens on a worker thread, then loads into the view on the main one
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.loaded) break
            Thread.sleep(50)
        }
        assertTrue(view.loaded)
        assertEquals(3, view.j.pageCount)
        assertEquals(0, view.currentPage)
        screen.get().nextPage()
        assertEquals(1, view.currentPage)
        screen.get().prevPage()
        assertEquals(0, view.currentPage)
        screen.get().nextPage()

        // leaving the screen keeps the page reached on the shelf
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, appDb.bookDao.getBook(intent.data.toString())!!.durChapterIndex)
    }
}
