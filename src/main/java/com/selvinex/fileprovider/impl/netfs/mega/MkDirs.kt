/*
 * Splits path with FilePathUtils into name and parent, then creates that folder through
 * helper.createFolder2.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.FilePathUtils

suspend fun MegaFileSystem.mkDirs(path:String):Any {
	val helper:DriveHelper = helper
	val name = FilePathUtils.getFileName(path)
	val parent = FilePathUtils.getParentPath(path)
	return helper.createFolder2(name, parent)
}
