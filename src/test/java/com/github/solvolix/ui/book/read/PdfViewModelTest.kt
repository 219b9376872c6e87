package com.github.solvolix.ui.book.read

import android.os.Looper
import android.os.ParcelFileDescriptor
import org.robolectric.RuntimeEnvironment
import com.github.barteksc.pdfviewer.PDFView
import com.github.solvolix.data.appDb
import com.github.solvolix.data.entities.Book
import frames.FatalErrorResult
import frames.PasswordRequired
import frames.PdfViewRenderer
import frames.SearchEnded
import frames.SearchResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfViewModelTest {

    /** A PDF of one page per text, with an optional user password. */
    private fun pdf(password: String?, vararg pages: String): File {
        val file = File.createTempFile("book", ".pdf").apply { deleteOnExit() }
        PDDocument().use { doc ->
            for (text in pages) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f)
                    it.newLineAtOffset(100f, 700f); it.showText(text); it.endText()
                }
            }
            if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
            doc.save(file)
        }
        return file
    }

    private fun open(vm: PdfViewModel, file: File, password: String? = null) =
        vm.renderState.pdfium.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password)

    @Test
    fun searchFindsWholeWordOnItsPage() = runBlocking {
        val vm = PdfViewModel()
        val view = PDFView(RuntimeEnvironment.getApplication(), null)
        view.j = PdfViewRenderer(vm.renderState.pdfium, open(vm, pdf(null, "needles and pins", "find the needle here")))
        val found = mutableListOf<SearchResult>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { vm.searchResults.collect { found.add(it) } }
        vm.searchPages(view, "needle")
        vm.onSearchFinished()
        collector.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, found.size)
        assertEquals(1, found[0].page)
        assertEquals(9, found[0].indexInPage)
        assertEquals(6, found[0].rects.size)
        val box = found[0].rects[0] as android.graphics.RectF
        // 700 pt up an 792 pt page is about 0.12 of the page from the top
        assertTrue(box.bottom in 0.1f..0.13f && box.top < box.bottom && box.left in 0.2f..0.3f)
        assertEquals(1, vm.matchCounter.value.second)
        assertEquals(null, vm.status.value)

        vm.searchPages(view, "thimble")
        vm.matchCounter.value = Pair(1, 0)
        vm.onSearchFinished()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SearchEnded, vm.status.value)
    }

    @Test
    fun openErrorsAskForPasswordOrFail() = runBlocking {
        val vm = PdfViewModel()
        val locked = pdf("secret", "hidden")
        val error = runCatching { open(vm, locked) }.exceptionOrNull()!!
        vm.handleOpenError(error)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.status.value is PasswordRequired)
        assertEquals(1, vm.renderState.pdfium.getPageCount(open(vm, locked, "secret")))

        vm.handleOpenError(RuntimeException("Can not open pdf."))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.status.value is FatalErrorResult)
    }

    @Test
    fun savedBookIsOnTheShelf() = runBlocking {
        val vm = PdfViewModel()
        vm.saveBook()
        vm.book = Book(bookUrl = "file:///sdcard/a.pdf", name = "a", type = 256, durChapterIndex = 3, syncTime = 100L)
        vm.saveBook()
        assertEquals(vm.book, appDb.bookDao.getBook("file:///sdcard/a.pdf"))
        vm.book!!.delete()
        assertEquals(null, appDb.bookDao.getBook("file:///sdcard/a.pdf"))
    }
}
