/*
 * Fills the three checksum views of a FileChecksumViewPage. Any hash not yet known first shows the
 * zs string. A job on the IO dispatcher then creates digests only for the missing hashes and reads
 * the file once through all of them with Formats.computeDigests. The results are stored back in
 * md5, sha1 and sha256, and the views then show either the fj error text (if reading failed) or
 * each known hash.
 */
package com.selvinex.filemanager.page

import com.esuper.file.explorer.R
import frames.ChecksumDigests
import frames.DigestHasher
import frames.Formats
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun FileChecksumViewPage.calculate() {
    if (md5 == null) {
        md5View.setText(R.string.zs)
    }
    if (sha1 == null) {
        sha1View.setText(R.string.zs)
    }
    if (sha256 == null) {
        sha256View.setText(R.string.zs)
    }
    // coroutineScope waits for the launched job, so the view updates below always see its results.
    coroutineScope {
        launch(Dispatchers.IO) {
            var md5Digest: DigestHasher? = null
            var sha1Digest: DigestHasher? = null
            var sha256Digest: DigestHasher? = null
            // A null digest is passed for any hash already computed, so that hash is skipped.
            if (md5 == null) {
                md5Digest = createDigest("MD5")
            }
            if (sha1 == null) {
                sha1Digest = createDigest("SHA-1")
            }
            if (sha256 == null) {
                sha256Digest = createDigest("SHA-256")
            }
            try {
                Formats.hashFile(
                    file,
                    { cancelled },
                    ChecksumDigests(md5Digest, sha1Digest, sha256Digest),
                )
            } catch (e: IOException) {
                ioException = e
                e.printStackTrace()
                return@launch
            }
            if (cancelled) return@launch
            // Only the digests created above are non-null, so hashes that were already known are
            // not overwritten.
            md5Digest?.let { md5 = it.toString() }
            sha1Digest?.let { sha1 = it.toString() }
            sha256Digest?.let { sha256 = it.toString() }
        }
    }
    // Any stored IOException replaces all three views with the error text, even hashes that were
    // known before.
    if (ioException != null) {
        md5View.setText(context.getString(R.string.fj))
        sha1View.setText(context.getString(R.string.fj))
        sha256View.setText(context.getString(R.string.fj))
    } else {
        md5?.let { md5View.setText(it) }
        sha1?.let { sha1View.setText(it) }
        sha256?.let { sha256View.setText(it) }
    }
}
