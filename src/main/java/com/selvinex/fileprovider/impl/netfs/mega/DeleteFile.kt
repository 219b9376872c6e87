/*
 * Removes the node at path through megaApi.remove and suspends until TaggedHolder, given 0,
 * resumes the coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.TaggedHolder
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.deleteFile(path:String) =
	suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	helper.megaApi.remove(helper.megaApi.getNodeByPath(path), TaggedHolder(it, 0))
}
