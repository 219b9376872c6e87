/*
 * Connects a producer that pushes byte chunks through fillBuffer to a consumer that reads them
 * back, using a 10 MiB ring buffer in between. The cancelled flag stops both sides, and close sets
 * it once, releases the buffer and runs the cancel callback. A reader sees end of stream only
 * after setEndOfStream(true) is called and the buffer is empty.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.RingBuffer
import frames.SessionAware
import frames.TransferSession

import java.io.InputStream

internal class MegaBufferInputStream : InputStream(), SessionAware{
	private val buffer = RingBuffer(10 * 1024 * 1024)
	private var cancelled = false
	private var cancelRunnable: () -> Unit = {}
	private var endOfStream = false
	private var session: TransferSession? = null


	override fun attachSession(session: TransferSession?) {
		this.session = session
	}

	override fun close() {
		super.close()
		// This guard makes repeated close calls harmless, so they do not release the buffer or run
		// the callback again.
		if (!cancelled) {
			cancelled = true
			buffer.release()
			cancelRunnable.invoke()
		}
	}

	/**
	 * Runs the cancel callback when the attached session reports that it was cancelled, and does
	 * nothing if no session is attached.
	 */
	fun onProgress(transferred: Long, total: Long, speed: Long) {
		session?.let {
			if (it.isCancelled())
				cancelRunnable.invoke()
		}
	}

	// blocks until the whole chunk is buffered or the stream is closed
	fun fillBuffer(buf: ByteArray){
		var i = 0
		// write may accept only part of the chunk, so i tracks the offset. For example, a 4-byte
		// chunk accepted as 3 and then 1 loops twice.
		while (i != buf.size && !cancelled){
			i += buffer.write(buf, i, buf.size - i)
		}
	}

	fun setCancelRunnable(cancelRunnable: () -> Unit){
		this.cancelRunnable = cancelRunnable
	}

	fun setEndOfStream(endOfStream: Boolean){
		this.endOfStream = endOfStream
	}

	override fun read(): Int {
		val bs = ByteArray(1)
		val read = this.read(bs, 0, 1)
		return if (read != -1)
			// The mask maps byte -1 to 255, so only a real end returns -1.
			bs[0].toInt() and 255
		else
			-1
	}

	override fun read(b: ByteArray, off: Int, len: Int): Int {
		var l = 0
		// Loops while the buffer yields 0 bytes. Data written before setEndOfStream is still
		// delivered until the buffer runs empty.
		while (l == 0) {
			if (cancelled)
				return -1
			l = buffer.read(b, off, len)
			if (endOfStream && l == 0)
				return -1
		}
		return l
	}
}
