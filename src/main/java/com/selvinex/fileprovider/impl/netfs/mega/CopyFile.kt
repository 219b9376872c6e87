/*
 * Copies the node at src into the node found at dest's parent path. The call suspends
 * until MegaRequestCallback, given 0, resumes the coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.MegaRequestCallback
import frames.FilePathUtils
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.copyFile(src:String,dest:String): Any?  {
	val helper:DriveHelper = helper
	val dstPath = FilePathUtils.getParentPath(dest)
	return suspendCoroutine<Any> {
			helper.megaApi.
			copyNode(helper.megaApi.getNodeByPath(src), 
				helper.megaApi.getNodeByPath(dstPath),
				dest.substringAfterLast('/'),
				MegaRequestCallback(it, 0))
			}
}
