/*
 * Splits path with PathUtils into name and parent, then creates that folder through
 * helper.createFolder2.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.PathUtils

suspend fun MegaFileSystem.mkDirs(path:String):Any {
	val helper:DriveHelper = helper
	val name = PathUtils.currentClassName(path)
	val parent = PathUtils.getPath(path)
	return helper.createFolder2(name, parent)
}
