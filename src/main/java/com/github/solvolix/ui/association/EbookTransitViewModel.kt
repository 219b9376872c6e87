/*
 * Turns the intent that opened the transit screen into a book on the shelf (bookLiveData), or an
 * error message for the screen (errorLiveData). messageLiveData and organizeLiveData are the
 * screen's other two channels; nothing posts them in this part.
 */
package com.github.solvolix.ui.association

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solvolix.data.entities.Book
import com.selvinex.filemanager.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class EbookTransitViewModel : ViewModel() {
    val appContext: Context get() = App.context
    val bookLiveData = MutableLiveData<Book>()
    val errorLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    val organizeLiveData = MutableLiveData<Boolean>()

    fun dispatchIntent(intent: Intent) = viewModelScope.launch(Dispatchers.IO) {
        val reportFileExt = Ref.ObjectRef<String>().apply { element = "" }
        try {
            dispatchIntentBlock(this, intent, reportFileExt)
        } catch (e: Exception) {
            dispatchIntentError(e, reportFileExt)
        }
    }
}
