/*
 * Logs in through helper.login2 and returns its result as Any.
 */
package com.selvinex.fileprovider.impl.netfs.mega

suspend fun MegaFileSystem.getLeftSpaceSizeLogin(user:String,passwd:String):Any{
	return helper.login2(user, passwd)
}
