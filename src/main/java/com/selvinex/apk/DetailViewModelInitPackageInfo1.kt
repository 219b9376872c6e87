/*
 * Publishes the supplied PackageInfo unchanged to the view model's packageInfoFlow.
 */
package com.selvinex.apk

import android.content.pm.PackageInfo

internal final class DetailViewModelInitPackageInfo1(
    private val viewModel: ComponentViewModel,
    private val packageInfo: PackageInfo,
) {
  internal final suspend fun invoke() {
    viewModel.packageInfoFlow.emit(packageInfo)
  }
}
