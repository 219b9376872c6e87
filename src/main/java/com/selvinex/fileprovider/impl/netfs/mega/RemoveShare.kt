/*
 * Disables the export of the node at path, suspending until TransferResumeListener resumes the
 * coroutine with the result.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.TransferResumeListener
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.removeShare(path:String):Any?{
	return suspendCoroutine<Any> {
		val node=helper.megaApi.getNodeByPath(path)
		helper.megaApi.disableExport(node, TransferResumeListener(it))
	}
}
