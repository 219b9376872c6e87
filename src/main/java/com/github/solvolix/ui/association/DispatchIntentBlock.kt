/*
 * Turns the intent's data URI into a book on bookLiveData. The source is copied to local cache
 * when not directly accessible, its type is settled, and MOBI-family files are converted to EPUB
 * first. It returns null after logging when the intent or path is missing, and Unit on success. It
 * throws ConvertException or FormatException for failures that dispatchIntentError later reports,
 * and reportFileExt carries the file extension out for that report.
 */
package com.github.solvolix.ui.association

import android.content.Intent
import android.net.Uri
import com.github.solvolix.ConvertException
import com.github.solvolix.FormatException
import com.github.solvolix.help.book.EbookType
import com.github.solvolix.io.UriAccessMode
import com.longluo.ebookreader.libs.LibMobi
import frames.AdContext
import frames.AppDirectories
import frames.AppUtils
import frames.BookSource
import frames.Checks3
import frames.StringUtils
import frames.replaceExtension
import frames.withExtension
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun EbookTransitViewModel.dispatchIntentBlock(
    scope: AdContext,
    intent: Intent,
    reportFileExt: Ref.ObjectRef<String>
): Unit? {
    /*
        Checking whether the file is accessible by this app.
        If not, it is copied to a local cache first.
     */

    // Retrieving EBOOK from intent

    val context = appContext

    // Initializing
    val bookSource = intent.data?.let {
        BookSource(it).apply {
            ebookType = EbookType.UNDEFINED
        }
    } ?: run {
        Checks3.error("Unsupported intent")
        return null
    }

    // Sources this app cannot read directly are copied first, so cachePath can serve as the
    // fallback path below.
    if (bookSource.checkAccessMode(context) != UriAccessMode.SelfAppAccessible) {
        bookSource.copyLocal(context, scope)
    }

    bookSource.load(context)

    if (bookSource.ebookType == EbookType.UNDEFINED) {
        // The MIME type is only a fallback; the name-based loop below overrides it when an
        // extension matches.
        bookSource.ebookType = EbookType.fromMimeType(intent.type)
    }

    val displayNameOrEmpty = bookSource.displayName(context).lowercase()
    val pathOrEmpty = bookSource.path(context).lowercase()

    // Getting EBOOK type by Display Name

    for (ebookMimeType in EbookType.values()) {
        if (displayNameOrEmpty.endsWith(ebookMimeType.extension) || pathOrEmpty.endsWith(
                ebookMimeType.extension
            )
        ) {
            // These two are skipped so they never replace the type already set.
            if (ebookMimeType == EbookType.UNKNOWN || ebookMimeType == EbookType.UNDEFINED) {
                continue
            }

            bookSource.ebookType = ebookMimeType

            // The first matching type is used.
            break
        }
    }

    val ebookType = bookSource.ebookType

    val path = if (bookSource.accessMode == UriAccessMode.SelfAppAccessible) {
        bookSource.selfAppPath
    } else bookSource.cachePath

    // Everything after the last dot is taken, so "my.book.epub" yields "epub", and a name
    // without a dot yields "ext".
    val extension = bookSource.displayName(appContext)
        .lowercase()
        .let {
            var i = it.lastIndexOf('.')
            if (i < 0) {
                "ext"
            } else {
                it.substring(i + 1)
            }
        }

    reportFileExt.element = extension

    when (ebookType) {
        EbookType.AZW, EbookType.AZW4, EbookType.AZW3, EbookType.MOBI -> {
            bookSource.load(context)

            if (bookSource.cachePath == null && bookSource.selfAppPath == null) {
                Checks3.error("cachePath is null")
                return null
            }

            // A timestamp-based directory name keeps each conversion in its own folder under
            // bookReaderDir.
            val hashBookDirName = StringUtils.prefixed(System.currentTimeMillis(), "ebook")
            val hashBookDir = File(AppDirectories.bookReaderDir, hashBookDirName)

            hashBookDir.let {
                if (it.exists()) {
                    it.delete()
                }
                it.mkdirs()
            }

            val fileNameOrEmpty = bookSource.path(context)

            val epubFileDir = File(
                hashBookDir,
                if (fileNameOrEmpty.isBlank()) {
                    "book".withExtension(EbookType.EPUB.extension)
                } else {
                    fileNameOrEmpty.replaceExtension(EbookType.EPUB.extension)
                }
            )

            // A nonzero result from the converter is treated as failure.
            val r = LibMobi.convertToEpub(path, epubFileDir.absolutePath)
            if (r != 0) {
                throw ConvertException("convert error")
            }

            val parent = epubFileDir.parentFile
            // The first entry of the new directory is taken as the converted book; an empty
            // directory means conversion produced nothing.
            val epubFileDirPath = parent?.listFiles()?.let {
                if (it.isEmpty()) null
                else it[0]
            }

            if (epubFileDirPath == null) {
                throw ConvertException("convert book error")
            }

            // The intent is rewritten to point at the EPUB before the book is built from it.
            intent.data = Uri.fromFile(epubFileDirPath)
            bookLiveData.postValue(AppUtils.fromUri(false, Uri.fromFile(epubFileDirPath)).book)
        }

        EbookType.TXT, EbookType.EPUB -> {
            // TXT and EPUB need no conversion, so the resolved path is used directly.
            if (path == null) {
                Checks3.error("bookPath is null")
                return null
            } else {
                intent.data = Uri.fromFile(File(path))
                bookLiveData.postValue(AppUtils.fromUri(false, intent.data!!).book)
            }
        }
        else -> {
            throw FormatException("format error")
        }
    }

    return Unit
}
