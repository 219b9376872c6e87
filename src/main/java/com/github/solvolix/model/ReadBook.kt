/*
 * The book being read, shared by the reader screens: the screen it reports to, the reading time
 * of the current visit, and the caches of chapters and pages, which a closing screen empties.
 */
package com.github.solvolix.model

import com.github.solvolix.data.entities.Book
import frames.ReadBookCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object ReadBook {
    /** Runs the reader's background work; a closing screen cancels it and the next read starts a new one. */
    class TaskHolder {
        var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            get() {
                if (!field.coroutineContext[kotlinx.coroutines.Job]!!.isActive) {
                    field = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                }
                return field
            }
    }

    @JvmField
    var book: Book? = null
    @JvmField
    var callBack: ReadBookCallback? = null
    @JvmField
    var contentCallback: Any? = null
    @JvmField
    var readStartTime = System.currentTimeMillis()
    @JvmField
    val taskHolder = TaskHolder()
    @JvmField
    val chapterCache = ConcurrentHashMap<Int, Any>()
    @JvmField
    val pageCache = ConcurrentHashMap<Int, Any>()

    /** Closes the visit that readStartTime opened. */
    @JvmStatic
    fun updateReadTime() {
        readStartTime = System.currentTimeMillis()
    }

    /** Stores the book's place, when a book is being read. */
    @JvmStatic
    fun saveReadProgress() {
        val book = book ?: return
        taskHolder.scope.launch { book.save() }
    }
}
