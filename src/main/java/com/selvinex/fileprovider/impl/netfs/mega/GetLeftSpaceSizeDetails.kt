/*
 * Requests account details with only the first flag set to true, suspending until
 * CallbackAdapter3, given 1, resumes the coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.CallbackAdapter3
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.getLeftSpaceSizeDetails():Any
	=suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	val cd = CallbackAdapter3(it, 1)
	helper.megaApi.getSpecificAccountDetails(true, false, false, cd)
}
