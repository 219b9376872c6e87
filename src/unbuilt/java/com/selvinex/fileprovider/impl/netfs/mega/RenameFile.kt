/*
 * Renames the node at src to the string that PathUtils.getPath returns for dest. The call suspends
 * until RequestCallback, given 2, resumes the coroutine with the result.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.PathUtils
import frames.RequestCallback
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.renameFile(src:String,dest:String) = 
	suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	val dstPath = PathUtils.getPath(dest)
	helper.megaApi.renameNode(helper.megaApi.getNodeByPath(src), dstPath, RequestCallback(it, 2))
}
