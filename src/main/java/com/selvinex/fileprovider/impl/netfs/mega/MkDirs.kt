/*
 * Splits path with PathUtils2 into name and parent, then creates that folder through
 * helper.createFolder2.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.PathUtils2

suspend fun MegaFileSystem.mkDirs(path:String):Any {
	val helper:DriveHelper = helper
	val name = PathUtils2.getFileName(path)
	val parent = PathUtils2.getParentPath(path)
	return helper.createFolder2(name, parent)
}
