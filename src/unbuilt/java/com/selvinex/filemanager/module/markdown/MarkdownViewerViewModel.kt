/*
 * Loads a markdown document from a Uri on the IO dispatcher and publishes exactly one
 * MarkdownResult to resultState on the main thread. A display file name is resolved first, then
 * the stream is opened and parsed. The kind of parsed source picks a text or binary result, and
 * any throwable along the way yields FailedResult instead.
 */
package com.selvinex.filemanager.module.markdown

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.esuper.file.explorer.R
import frames.BinaryResult
import frames.BinarySource
import frames.FailedResult
import frames.MarkdownResult
import frames.PathUtils2
import frames.TextResult
import frames.TextSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarkdownViewerViewModel(application: Application) : AndroidViewModel(application) {
    private val app: Context = application
    val resultState = MutableLiveData<MarkdownResult>()

    fun load(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: MarkdownResult = try {
                val path = displayName(uri)
                // The name falls back in order from the display path's file name, to the document
                // file lookup, to the Uri's last path segment, to a string resource, so fileName
                // is never null afterwards.
                var fileName = if (path.isNullOrEmpty()) null else PathUtils2.fileNameOf(path)
                if (fileName.isNullOrEmpty()) {
                    fileName = androidx.documentfile.provider.a.b(app, uri).d()
                    if (fileName == null) {
                        fileName = uri.lastPathSegment
                        if (fileName == null) {
                            fileName = app.getString(R.string.d5)
                        }
                    }
                }
                // A null stream becomes an exception so that it ends in the same FailedResult path
                // as parse errors.
                val stream = openInput(uri, path) ?: throw IllegalStateException("Cannot open markdown file")
                // use closes the stream whether parsing returns or throws.
                val source = stream.use { parseSource(it) }
                when (source) {
                    is TextSource -> TextResult(path, fileName, source.f)
                    is BinarySource -> BinaryResult(path, fileName, source.f)
                }
            } catch (e: Throwable) {
                FailedResult()
            }
            // LiveData.value may only be set on the main thread, hence the switch back.
            withContext(Dispatchers.Main) {
                resultState.value = result
            }
        }
    }
}
