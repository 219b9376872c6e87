/*
 * State of the PDF reader: the open document and its book, the status posted to the screen, and the results
 * and match count of a text search.
 */
package com.github.solvolix.ui.book.read

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.solvolix.data.entities.Book
import frames.PdfRenderState
import frames.SealedResult
import frames.SearchResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PdfViewModel : ViewModel() {
    var renderState = PdfRenderState()
    /** The book on the shelf that the open PDF is read as. */
    var book: Book? = null
    val status = MutableLiveData<SealedResult>()
    val searchResults = MutableSharedFlow<SearchResult>()
    /** The first value is the search's number, the second its matches so far. */
    val matchCounter = MutableStateFlow(Pair(0, 0))
}
