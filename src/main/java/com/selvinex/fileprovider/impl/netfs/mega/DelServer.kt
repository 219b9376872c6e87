/*
 * Logs out through megaApi.logout with a LogoutCallback built from helper and user, and discards
 * the resumed value.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.LogoutCallback
import kotlin.coroutines.suspendCoroutine

suspend fun MegaFileSystem.delServer(user:String){
	suspendCoroutine<Any> { val helper:DriveHelper = helper
		helper.megaApi.logout(LogoutCallback(helper,user,it,1))
	}
}
