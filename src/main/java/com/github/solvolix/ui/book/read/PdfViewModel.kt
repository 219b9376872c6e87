/*
 * State of the PDF reader: the open document, where it came from and its book, the status posted to the screen, and the results
 * and match count of a text search.
 */
package com.github.solvolix.ui.book.read

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solvolix.data.entities.Book
import com.selvinex.filemanager.App
import frames.EventFlow
import frames.PdfRenderState
import frames.SealedResult
import frames.SearchResult
import frames.UriDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PdfViewModel : ViewModel() {
    val context: Context get() = App.context
    var renderState = PdfRenderState()
    /** The document the intent named. */
    var source: UriDocument? = null
    /** The password the reader was given for the document, if any. */
    var password: String? = null
    /** The book on the shelf that the open PDF is read as. */
    var book: Book? = null
    val status = MutableLiveData<SealedResult>()
    val searchResults = MutableSharedFlow<SearchResult>()
    /** The first value is the search's number, the second its matches so far. */
    val matchCounter = MutableStateFlow(Pair(0, 0))
    /** The index of the search match shown. */
    var searchIndex = 0
    /** Whether a load runs, and the messages to show, for the screen. */
    val loadingState = EventFlow<Boolean>()
    val messageEvent = EventFlow<String>()

    /** Opens the PDF that the reader's intent names; a failure is posted as its open error. */
    fun loadIntent(intent: Intent) = viewModelScope.launch(Dispatchers.IO) {
        try {
            openPdfFromIntent(intent, this)
        } catch (e: Exception) {
            handleOpenError(e)
        }
    }
}
