/*
 * Creates a remote file by uploading a one-byte local placeholder into the parent node under the
 * given name. The call suspends until TransferResumeListener resumes the coroutine.
 */
package com.selvinex.fileprovider.impl.netfs.mega

import frames.TransferResumeListener
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.suspendCoroutine
import nz.mega.sdk.MegaCancelToken

suspend fun MegaFileSystem.createFileUpload(name:String,parent:String) =
	suspendCoroutine<Any> {
	val helper:DriveHelper = helper
	// The placeholder name is fixed, so every call reuses the same file in the cache directory.
	val tmpFile = File(helper.megaCacheDir, "mega_create_file_temp")
	if (tmpFile.exists()) tmpFile.delete()
	tmpFile.createNewFile();
	val fos = FileOutputStream(tmpFile)
	// A single zero byte is written, so the uploaded file is one byte long.
	fos.write(0)
	fos.flush()
	fos.close()
	// The local file's last-modified time is passed along with the target name.
	helper.megaApi.startUpload(tmpFile.getAbsolutePath(),
		helper.megaApi.getNodeByPath(parent),
		name, tmpFile.lastModified(), null, 
		true, true, 
		MegaCancelToken.createInstance(), 
		TransferResumeListener(it))
}
