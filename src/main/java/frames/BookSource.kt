/*
 * A book the reader is handed by URI: how this app reaches it, its name and path, the type it is
 * read as, and a copy in the cache when the app can't read the original where it is.
 */
package frames

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.github.solvolix.help.book.EbookType
import com.github.solvolix.io.UriAccessMode
import com.selvinex.filemanager.OpenFileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BookSource(val uri: Uri) {
    var ebookType = EbookType.UNDEFINED
    var accessMode = UriAccessMode.OtherAppAccessible
    /** The file's own path, when this app can read it there. */
    var selfAppPath: String? = null
    /** The copy in the cache, once copyLocal made it. */
    var cachePath: String? = null
    private var name: String? = null

    private fun filePath(): String? = when {
        uri.scheme == "file" -> uri.path
        OpenFileProvider.isOwnUri(uri) -> OpenFileProvider.getFileForUri(uri)?.path
        else -> null
    }

    fun checkAccessMode(context: Context): UriAccessMode {
        val path = filePath()
        accessMode = when {
            uri.scheme == "http" || uri.scheme == "https" -> UriAccessMode.Remote
            path != null && File(path).canRead() -> UriAccessMode.SelfAppAccessible
            else -> UriAccessMode.OtherAppAccessible
        }
        selfAppPath = if (accessMode == UriAccessMode.SelfAppAccessible) path else null
        return accessMode
    }

    /** Copies the book into the cache, under its own name. */
    suspend fun copyLocal(context: Context, scope: AdContext) {
        val target = File(File(context.cacheDir, "books"), File(displayName(context)).name.takeIf { it != "." && it != ".." }.orEmpty().ifEmpty { "book" })
        withContext(Dispatchers.IO) {
            target.parentFile?.mkdirs()
            val input = if (accessMode == UriAccessMode.Remote) java.net.URL(uri.toString()).openStream()
            else context.contentResolver.openInputStream(uri)
            input?.use { from -> target.outputStream().use { from.copyTo(it) } }
        }
        if (target.exists()) cachePath = target.path
    }

    /** Reads the name that the file or its provider gives. */
    fun load(context: Context) {
        if (name != null) return
        name = filePath()?.let { File(it).name } ?: runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment
    }

    fun displayName(context: Context): String {
        load(context)
        return name ?: ""
    }

    /** Where the book is read from: its own path, else the cache's copy; empty when neither. */
    fun path(context: Context): String = selfAppPath ?: cachePath ?: ""
}
