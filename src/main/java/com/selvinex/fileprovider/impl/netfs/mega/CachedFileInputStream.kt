/*
 * Serves bytes of a locally cached file through a stream whose reads block until that file is
 * ready. Reading threads poll until open(path) has opened the file, moved to startOffset and set
 * fullyCached, or until aborted is set. aborted is set by close, by a failed open, or by onUpdate
 * once the listener reports cancellation. onUpdate also forwards download progress to the
 * listener. The flags are volatile because open and onUpdate may run on a different thread than
 * the readers.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.ListenerHolder
import frames.TransferListener
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import nz.mega.sdk.MegaCancelToken

class CachedFileInputStream(private val startOffset: Long) : InputStream(), ListenerHolder {
    @Volatile
    private var fileInputStream: FileInputStream? = null
    @Volatile
    private var fullyCached = false
    @Volatile
    private var aborted = false
    private var listener: TransferListener?=null
    private var cancelToken: MegaCancelToken?=null

    /**
     * Polls every 100 ms with no timeout, so it returns once open() has set fullyCached, or once the
     * stream is closed, its transfer cancelled or opening the file failed.
     */
    private suspend fun waitForCondition() {
        while (!fullyCached && !aborted) {
            delay(100L) // Wait for 100ms
        }
    }
    override fun setListener(listener: TransferListener?) {
        this.listener=listener
    }

    override fun available(): Int {
        runBlocking { waitForCondition() }
        // Reaching here with fullyCached false means the wait ended through aborted, so the caller
        // gets an IOException instead of blocking forever.
        if (!fullyCached) throw IOException("Not fully cached")
        return fileInputStream!!.available()
    }

    override fun close() {
        // Setting aborted first lets any reader blocked in waitForCondition leave its loop.
        // Calling close before open skips the file close and only stops the wait.
        aborted = true
        if (fileInputStream != null) fileInputStream!!.close()
        if (cancelToken != null) cancelToken!!.cancel()
    }

    fun open(path: String) {
        try {
            val stream = FileInputStream(path)
            // Reads begin startOffset bytes into the file.
            stream.skip(startOffset)
            fileInputStream = stream
        } catch (e: Exception) {
            aborted = true
            throw e
        }
        // Set only after fileInputStream is assigned, so a reader that sees fullyCached true also
        // sees a non-null stream.
        fullyCached = true
    }

    fun onUpdate(done:Long,resume:Long,total:Long) {
        // Cancellation is checked only when a progress update arrives, so a cancelled listener
        // takes effect at the next update.
        if ((listener != null) && listener!!.isCancelled) {
            aborted = true
            cancelToken?.cancel()
        }

        listener?.report(9,total,resume)
        listener?.report(2,done,"download from MEGA")
    }

    fun setCancelToken(cancelToken: MegaCancelToken) {
        this.cancelToken = cancelToken
    }

    override fun read(): Int {
        runBlocking { waitForCondition() }
        if (!fullyCached) throw IOException("Not fully cached")

        // Read errors are printed and rethrown rather than returned as end of stream (-1).
        return try {
            fileInputStream!!.read()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    override fun read(buffer: ByteArray): Int {
        runBlocking { waitForCondition() }
        if (!fullyCached) throw IOException("Not fully cached")

        return try {
            fileInputStream!!.read(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        runBlocking { waitForCondition() }
        if (!fullyCached) throw IOException("Not fully cached")

        return try {
            fileInputStream!!.read(buffer, offset, length)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    override fun skip(n: Long): Long {
        runBlocking { waitForCondition() }
        if (!fullyCached) throw IOException("Not fully cached")
        return fileInputStream!!.skip(n)
    }
}
