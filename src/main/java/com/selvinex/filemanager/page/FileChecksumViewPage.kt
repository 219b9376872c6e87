package com.selvinex.filemanager.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.esuper.file.explorer.R
import frames.DigestHasher
import java.io.IOException

/**
 * The checksum page of a file's details: the MD5, SHA-1 and SHA-256 of the file at [file], which
 * [calculate] computes once and keeps.
 */
class FileChecksumViewPage(@JvmField val context: Context, @JvmField val file: String) {
    @JvmField val view: View = LayoutInflater.from(context).inflate(R.layout.file_checksum_page, null)
    @JvmField val md5View: TextView = view.findViewById<TextView>(R.id.md5)!!
    @JvmField val sha1View: TextView = view.findViewById<TextView>(R.id.sha1)!!
    @JvmField val sha256View: TextView = view.findViewById<TextView>(R.id.sha256)!!
    @JvmField var md5: String? = null
    @JvmField var sha1: String? = null
    @JvmField var sha256: String? = null
    @JvmField @Volatile var cancelled = false
    /** The coroutine that computes the digests while it runs; cancelling the page stops it. */
    @JvmField var job: kotlinx.coroutines.Job? = null
    @JvmField var ioException: IOException? = null

    /** A hasher whose string is the lowercase hex digest. */
    fun createDigest(algorithm: String) = DigestHasher(algorithm)
}
