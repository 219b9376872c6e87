/*
 * What the transit screen asks of the files, views and reader it works with: the shelf's book of
 * an opened file, a click that ignores quick repeats, and the reader's start for a shelf book.
 */
package com.github.solvolix.ui.association

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.github.solvolix.data.entities.Book
import frames.FileInfo

/** The book the file is read as: a local one (type 256), named as the file without extension. */
val FileInfo.book: Book
    get() = Book(bookUrl = uri.toString(), name = name.substringBeforeLast('.'), type = 256, syncTime = lastModified)

/** Runs action on a click, not again within half a second of the last one. */
fun View.setOnDebounceClickListener(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            action()
        }
    }
}

/** Opens the shelf's book (mBookId is its bookUrl) in the reader, at the page it was read to. */
fun Context.defaultParamsReadBook(mBookId: String): Intent =
    Intent().setClassName(this, "com.github.solvolix.ui.book.read.ReadBookActivity").putExtra("bookUrl", mBookId)
