/*
 * Reads the installed APK path, scans its native library names, derives an ABI code from the
 * package and those names, and emits an AbiInfoState to abiInfoFlow with the names sorted by an
 * AbiCodeMapper built from that code.
 */
package com.selvinex.apk

import android.content.pm.PackageInfo
import frames.AbiCodeMapper
import frames.AbiInfoState
import frames.ApkUtils
import java.io.File

internal final class DetailViewModelInitAbiInfo1(
    private val viewModel: ComponentViewModel,
    private val packageInfo: PackageInfo,
    private val apkAnalyticsMode: Boolean,
) {
  internal final suspend fun invoke() {
    // A missing applicationInfo or sourceDir, or a thrown error, gives null, and then nothing is
    // emitted.
    val sourceDir = runCatching { packageInfo.applicationInfo?.sourceDir }.getOrNull()
    if (sourceDir != null) {
        val soNames = ApkUtils.scanSoNames(File(sourceDir), packageInfo, apkAnalyticsMode).toSet()
        val code = ApkUtils.abiCode(packageInfo, apkAnalyticsMode, soNames)
        val state = AbiInfoState(code, soNames.sortedWith(AbiCodeMapper(code)))
        viewModel.abiInfoFlow.emit(state)
    }
  }
}
