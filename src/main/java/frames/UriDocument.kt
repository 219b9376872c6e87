/*
 * A document the reader opens from an intent's URI: a file of its own, a file of this app's
 * provider, another app's content or a web address (downloaded to the cache first). It gives the
 * file's path when there is one, a stream otherwise, and the name and author the book takes.
 */
package frames

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.github.solvolix.io.UriAccessMode
import com.selvinex.filemanager.OpenFileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.net.URL

class UriDocument(val uri: Uri) {
    /** The file on disk, when the URI names one this app can read. */
    var path: String? = when {
        uri.scheme == "file" -> uri.path
        OpenFileProvider.isOwnUri(uri) -> OpenFileProvider.getFileForUri(uri)?.path
        else -> null
    }
        private set

    /** The file's path as FileOps looks it up; set by prepare, null for content of other apps. */
    var key: String? = null
        private set

    fun accessMode(context: Context): UriAccessMode = when {
        uri.scheme == "http" || uri.scheme == "https" -> UriAccessMode.Remote
        path?.let { File(it).canRead() } == true -> UriAccessMode.SelfAppAccessible
        else -> UriAccessMode.OtherAppAccessible
    }

    /** Saves a web document in the cache, which it is then read from. */
    suspend fun download(context: Context, scope: AdContext) {
        val file = File(File(context.cacheDir, "books"), File(uri.lastPathSegment ?: "book").name)
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            URL(uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        path = file.path
    }

    fun openStream(context: Context): InputStream? =
        path?.let { File(it).inputStream() } ?: context.contentResolver.openInputStream(uri)

    fun prepare(context: Context) {
        key = path
    }

    /** The file's name without its extension. */
    fun readName(context: Context): String {
        val name = path?.let { File(it).name } ?: query(context, OpenableColumns.DISPLAY_NAME)
            ?: uri.lastPathSegment ?: ""
        return name.substringBeforeLast('.')
    }

    /** The author that the media store holds for the file; empty when it holds none. */
    fun readAuthor(context: Context): String =
        if (uri.scheme == "content") query(context, MediaStore.MediaColumns.AUTHOR) ?: "" else ""

    private fun query(context: Context, column: String): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull()
}
