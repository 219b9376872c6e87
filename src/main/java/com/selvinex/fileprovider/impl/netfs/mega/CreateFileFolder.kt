/*
 * Creates a folder named name under parent through helper.createFolder2.
 */
package com.selvinex.fileprovider.impl.netfs.mega

suspend fun MegaFileSystem.createFileFolder(name:String,parent:String) =
	helper.createFolder2(name, parent)
