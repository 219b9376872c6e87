/*
 * Asks the view model to reload once package info arrives; null info does nothing.
 */
package com.selvinex.apk.libchecker

import android.content.pm.PackageInfo

class InitViewPackageHandler(private val fragment: NativeLibFragment) {
    suspend fun handle(info: PackageInfo?) {
        if (info == null) return
        fragment.viewModel.reload()
    }
}
