/*
 * Moves the node at src into the node found at dest's parent path. It follows the same steps as
 * copyFile, except that it calls moveNode and passes 1 to MegaRequestCallback.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.MegaRequestCallback
import frames.FilePathUtils
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.moveFile(src:String,dest:String):Any?{
	val helper:DriveHelper = helper
	val dstPath = FilePathUtils.getParentPath(dest)
	return suspendCoroutine<Any> {
			helper.megaApi.
			moveNode(helper.megaApi.getNodeByPath(src), 
				helper.megaApi.getNodeByPath(dstPath),
				dest.substringAfterLast('/'),
				MegaRequestCallback(it, 1))
		}
}
