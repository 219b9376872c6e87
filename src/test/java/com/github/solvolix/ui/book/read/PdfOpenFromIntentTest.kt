package com.github.solvolix.ui.book.read

import android.os.Environment
import android.os.Looper
import com.github.barteksc.pdfviewer.PDFView
import com.github.solvolix.data.appDb
import com.github.solvolix.help.config.ReadBookConfig
import com.selvinex.filemanager.MainActivity
import frames.FatalErrorResult
import frames.FileOpener
import frames.OpenReady
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfOpenFromIntentTest {

    @Test
    fun pdfOpenedFromTheFileListLoadsAndKeepsItsPageOnTheShelf() = runBlocking {
        val dir = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
        val pdf = File(dir, "Guide.pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val bad = File(dir, "broken.pdf").apply { writeText("not a pdf") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FileOpener.open(main, null, pdf.path, pdf.name)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("application/pdf", intent.type)

        val vm = PdfViewModel()
        vm.loadIntent(intent).join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OpenReady, vm.status.value)
        assertEquals(3, vm.renderState.pageCount)
        val book = vm.book!!
        assertEquals(listOf(intent.data.toString(), "Guide", 256, pdf.lastModified()),
            listOf(book.bookUrl, book.name, book.type, book.syncTime))

        ReadBookConfig.pdfTurnPageStyle = 1
        val view = PDFView(main, null)
        vm.loadPdf(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.loaded)
        assertEquals(PDFView.ViewStyle.HORIZONTAL, view.j.viewStyle)
        assertEquals(3, view.j.pageCount)
        ReadBookConfig.pdfTurnPageStyle = 7 // no such style: the load fails on the view
        vm.loadPdf(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!view.loaded && view.j == null)

        // the page read to is kept while the file stays as it was, and starts over once it changes
        book.durChapterIndex = 2
        vm.saveBook()
        for ((modified, page) in listOf(pdf.lastModified() to 2, pdf.lastModified() + 5000 to 0)) {
            pdf.setLastModified(modified)
            val again = PdfViewModel()
            again.loadIntent(intent).join()
            assertEquals(page, again.book!!.durChapterIndex)
        }
        assertEquals(null, appDb.bookDao.getBook(book.bookUrl))

        FileOpener.open(main, null, bad.path, bad.name)
        val failed = PdfViewModel()
        failed.loadIntent(shadowOf(main).nextStartedActivity).join()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failed.status.value is FatalErrorResult)
    }
}
