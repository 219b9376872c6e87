/*
 * Delegates to helper.fetchNodes2 and returns its result unchanged.
 */
package com.selvinex.fileprovider.impl.netfs.mega

suspend fun MegaFileSystem.listFilesFetch(): Any{
	return helper.fetchNodes2()
}
