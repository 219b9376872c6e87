/*
 * Fetches the thumbnail of the node at path and suspends until MultiTypeDelegate resumes the
 * coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.MultiTypeDelegate
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.getThumbnailCachePath(path:String) = 
	suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	// Every thumbnail goes to the same megaCacheDir + "/thumbnail" path, so each call overwrites
	// the previous file.
	helper.megaApi.getThumbnail(helper.megaApi.getNodeByPath(path),
		helper.megaCacheDir + "/thumbnail", MultiTypeDelegate(it))
}
