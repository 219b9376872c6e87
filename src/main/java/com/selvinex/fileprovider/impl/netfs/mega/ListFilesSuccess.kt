/*
 * Logs in with user and passwd through helper.login2, returning its result.
 */
package com.selvinex.fileprovider.impl.netfs.mega

suspend fun MegaFileSystem.listFilesSuccess(user:String,passwd:String): Any{
	return helper.login2(user, passwd)
}
