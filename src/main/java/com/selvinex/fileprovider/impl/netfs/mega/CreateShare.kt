/*
 * Exports the node at path through exportNode, suspending until TypedHolder, given 3, resumes the
 * coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.TypedHolder
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.createShare(path:String):Any{
	return suspendCoroutine<Any> {
		val helper = helper
		helper.megaApi.exportNode(helper.megaApi.getNodeByPath(path), TypedHolder(it, 3))
	}
}
