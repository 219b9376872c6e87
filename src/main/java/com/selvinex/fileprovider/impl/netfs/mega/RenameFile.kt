/*
 * Renames the node at src to the file name of dest. The call suspends
 * until MegaRequestCallback, given 2, resumes the coroutine with the result.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.MegaRequestCallback
import frames.FilePathUtils
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.renameFile(src:String,dest:String) = 
	suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	val dstPath = FilePathUtils.getFileName(dest)
	helper.megaApi.renameNode(helper.megaApi.getNodeByPath(src), dstPath, MegaRequestCallback(it, 2))
}
