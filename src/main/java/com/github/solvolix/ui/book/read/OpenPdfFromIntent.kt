/*
 * Opens the PDF named by an intent's data URI and prepares the matching Book. The URI becomes a
 * UriDocument, which is downloaded first when it is remote. A read-only descriptor is taken from
 * its path, or else duplicated from its stream, and pdfium opens it with the stored password. A
 * render thread is then started. The Book is loaded or created, reset if the file's modification
 * time changed, filled with metadata, and OpenReady is posted.
 */
package com.github.solvolix.ui.book.read

import android.content.Intent
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.github.solvolix.data.appDb
import com.github.solvolix.data.entities.Book
import com.github.solvolix.io.UriAccessMode
import frames.AdContext
import frames.DispatchHandler
import frames.FatalErrorResult
import frames.FileOps
import frames.Logger2
import frames.OpenReady
import frames.PdfRenderState
import frames.UriDocument
import java.io.File
import java.io.FileInputStream

suspend fun PdfViewModel.openPdfFromIntent(intent: Intent, db: AdContext) {
    this.renderState = PdfRenderState()
    val uri = intent.data
    val source = uri?.let { UriDocument(it) }
    // Only remote sources are downloaded; local ones are read where they are.
    if (source?.accessMode(context) == UriAccessMode.Remote) {
        source?.download(context, db)
    }
    this.source = source
    renderState.password = this.password
    if (renderState.document == null) {
        source?.let { source ->
            var fileDescriptor: ParcelFileDescriptor? = null
            val path: String? = source.path
            if (path != null) {
                try {
                    // Opening by path is tried first; if it throws, the descriptor stays null and
                    // the stream fallback below runs.
                    fileDescriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                } catch (e: Exception) {
                }
            }
            if (fileDescriptor == null) {
                source.openStream(context)?.apply {
                    // Only a FileInputStream exposes a descriptor to dup, and the dup remains open
                    // after close(); any other stream leaves the descriptor null, so the function
                    // returns below.
                    if (this is FileInputStream) fileDescriptor = ParcelFileDescriptor.dup(getFD())
                    close()
                }
            }
            renderState.descriptor = fileDescriptor

            renderState.release()
            val it = renderState.descriptor ?: kotlin.run {
                Logger2.error("fileDescriptor is null")
                return
            }
            renderState.document = renderState.pdfium.newDocument(it, renderState.password)

            // The page count is asked of pdfium only while it is still zero.
            if (renderState.pageCount == 0) {
                renderState.document?.let {
                    renderState.pageCount = renderState.pdfium.getPageCount(it)
                }
            }
            if (renderState.document != null) {
                // The thread is started only when a document opened, and its looper drives the
                // DispatchHandler built over renderState.
                renderState.renderThread = HandlerThread("pdf renderer").apply { start() }
                renderState.renderHandler = DispatchHandler(renderState, renderState.renderThread!!.looper, 23)
            }
            renderState.isReleased = false
        }
    }

    // Covers both an intent without data and a descriptor pdfium could not open as a document.
    if (renderState.document == null) {
        status.postValue(FatalErrorResult(java.lang.RuntimeException("Can not open pdf.")))
        return
    }

    val uriString = intent.data.toString()
    var book = appDb.bookDao.getBook(uriString)
    if (book == null) {
        book = Book()
    }

    this.book = book

    // Check update
    val fileDoc = source!!
    fileDoc.prepare(context)
    // The result is -1 for a null or empty key, the recorded time when FileOps finds the file, and
    // 0 when it finds none; only -1 falls through to the content resolver query.
    var lastModified = if (!TextUtils.isEmpty(fileDoc.key)) {
        val fi = FileOps.findFileInfo(fileDoc.key!!)
        fi?.lastModified ?: 0L
    } else {
        -1L
    }
    if (lastModified == -1L) {
        context.contentResolver.query(fileDoc.uri, null, null, null, null)
            ?.use { cursor ->
                cursor.moveToFirst()
                lastModified =
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))
            }
    }
    // For example, a stored 100 against a read 200 deletes the stored book and restarts at chapter
    // 0; syncTime is then set on 108, so a later open of the unchanged file matches.
    if (book.syncTime != lastModified) {
        book.delete()
        book.durChapterIndex = 0
    }

    book.bookUrl = intent.data.toString()
    book.type = 256
    book.name = fileDoc.readName(context)
    book.author = fileDoc.readAuthor(context)
    book.syncTime = lastModified

    status.postValue(OpenReady)
}
