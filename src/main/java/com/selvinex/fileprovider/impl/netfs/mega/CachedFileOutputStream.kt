/*
 * A file output stream that also receives the transfer's ProgressController through onResult. On
 * close, it marks an unfinished transfer, runs the close runnable and then waits until
 * transferDone is set, throwing an IOException when the upload ended with an error.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.Callback
import frames.ProgressController
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import nz.mega.sdk.MegaCancelToken
import nz.mega.sdk.MegaError

class CachedFileOutputStream(cachedFile: String?)
	: FileOutputStream(cachedFile), Callback {
	/**
	 * Volatile so the polling loop sees a write made on another thread.
	 */
	@JvmField @Volatile
	var transferDone: Boolean = false
	@JvmField var errorCode: Int = MegaError.API_OK
	@JvmField var transfer: ProgressController? = null
	@JvmField var cancelToken: MegaCancelToken? = null
	@JvmField var callback: Runnable? = null
	override fun onResult(transfer: ProgressController) {
		this.transfer = transfer
	}

	override fun close() {
		super.close()
		transfer?.let {
			if (! it.isCompleted()) {
				//如果在下载过程中，主动close了文件流，则取消传输
				it.cancel()
			}
		}
		callback?.run()



		// Polls every 100 ms; close returns only after another thread sets transferDone, and waits
		// indefinitely if that never happens.
		runBlocking { waitForCondition() }
		if (errorCode != MegaError.API_OK) throw IOException("MEGA upload failed: error $errorCode")
	}

	suspend  fun waitForCondition() {
		while (!transferDone) {
			delay(100) // 挂起协程，等待条件满足
		}
	}
}
