/*
 * Logs in with the user and password through helper.login2, returning its result.
 */
package com.selvinex.fileprovider.impl.netfs.mega

suspend fun MegaFileSystem.addServerSuccess(user:String,passwd:String) =
	helper.login2(user, passwd)
