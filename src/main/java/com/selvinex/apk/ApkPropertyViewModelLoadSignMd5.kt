/*
 * Hashes the whole file at path with MD5 and posts the hasher's string; if MD5 is unavailable or
 * reading fails, nothing is posted.
 */
package com.selvinex.apk

import frames.DigestHasher
import frames.Formats
import java.io.IOException
import java.security.NoSuchAlgorithmException

fun ApkPropertyViewModel.loadSignMd5(path: String) {
    try {
        val digestHasher = DigestHasher("MD5")
        Formats.hashFile(path, null, digestHasher)
        signMd5.postValue(digestHasher.toString())
    } catch (ignored: NoSuchAlgorithmException) {
    } catch (ignored: IOException) {
    }
}
