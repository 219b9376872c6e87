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
import frames.MarkdownDocument
import frames.FilePathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

class MarkdownViewerViewModel(application: Application) : AndroidViewModel(application) {
    private val app: Context = application
    val resultState = MutableLiveData<LoadState>()

    fun load(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: LoadState = try {
                val path = displayName(uri)
                // The name falls back in order from the display path's file name, to the document
                // file lookup, to the Uri's last path segment, to a string resource, so fileName
                // is never null afterwards.
                var fileName = if (path.isNullOrEmpty()) null else FilePathUtils.fileNameOf(path)
                if (fileName.isNullOrEmpty()) {
                    fileName = androidx.documentfile.provider.DocumentFile.fromSingleUri(app, uri)?.name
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
                    is ReadResult.SmallText -> LoadState.Loaded(path, fileName, source.text)
                    is ReadResult.LargeText -> LoadState.LargeLoaded(path, fileName, source.document)
                }
            } catch (e: Throwable) {
                LoadState.Failed(R.string.p3)
            }
            // LiveData.value may only be set on the main thread, hence the switch back.
            withContext(Dispatchers.Main) {
                resultState.value = result
            }
        }
    }

    // The absolute path of a file Uri; null for any other scheme.
    private fun displayName(uri: Uri): String? = if (uri.scheme == "file") uri.path else null

    private fun openInput(uri: Uri, path: String?): InputStream? =
        if (path != null) File(path).inputStream() else app.contentResolver.openInputStream(uri)

    // Skips a UTF-8 or UTF-16 byte order mark and decodes with its charset; larger files are
    // parsed line by line.
    private fun parseSource(stream: InputStream): ReadResult {
        val bytes = stream.readBytes()
        val bom = bomOf(bytes)
        val text = String(bytes, bom.bomLength, bytes.size - bom.bomLength, bom.charset)
        return if (bytes.size > LARGE_FILE_BYTES) ReadResult.LargeText(MarkdownDocument(text.lines()))
        else ReadResult.SmallText(text)
    }

    private fun bomOf(bytes: ByteArray): BomInfo {
        fun startsWith(vararg bom: Int) = bytes.size >= bom.size && bom.indices.all { bytes[it] == bom[it].toByte() }
        return when {
            startsWith(0xEF, 0xBB, 0xBF) -> BomInfo(Charsets.UTF_8, 3)
            startsWith(0xFE, 0xFF) -> BomInfo(Charsets.UTF_16BE, 2)
            startsWith(0xFF, 0xFE) -> BomInfo(Charsets.UTF_16LE, 2)
            else -> BomInfo(Charsets.UTF_8, 0)
        }
    }

    private companion object {
        const val LARGE_FILE_BYTES = 1 shl 20
    }
}
