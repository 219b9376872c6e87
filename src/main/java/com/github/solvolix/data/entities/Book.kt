/*
 * One book on the shelf, a row of the books table: where it is read from, its title and author,
 * its type flags, the chapter (for a PDF, the page) reading stopped at, the source file's
 * modification time when it was read, and its own page animation (null: the reader's default).
 */
package com.github.solvolix.data.entities

import com.github.solvolix.data.appDb

data class Book(
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    var type: Int = 0,
    var durChapterIndex: Int = 0,
    var syncTime: Long = 0L,
    var pageAnim: Int? = null,
) {
    fun save() {
        appDb.bookDao.insert(this)
    }

    /** Puts the book on the shelf unless one of its URL is there, then hands on that URL. */
    fun saveToBookshelfIfNotExist(onSaved: (String) -> Unit) {
        if (appDb.bookDao.getBook(bookUrl) == null) save()
        onSaved(bookUrl)
    }

    fun delete() {
        appDb.bookDao.delete(this)
    }
}
