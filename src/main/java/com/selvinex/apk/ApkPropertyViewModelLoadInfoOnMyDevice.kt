/*
 * Posts this device's PackageInfo for the package name, using the uninstalled-packages flag that
 * suits the API level; any lookup exception posts null.
 */
package com.selvinex.apk

import android.content.pm.PackageManager
import android.os.Build
import com.selvinex.filemanager.App

fun ApkPropertyViewModel.loadInfoOnMyDevice(packageName: String) {
    myDevicePackageInfo.postValue(try {
        App.context.packageManager.getPackageInfo(
            packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                PackageManager.MATCH_UNINSTALLED_PACKAGES
            else PackageManager.GET_UNINSTALLED_PACKAGES
        )
    } catch (e: Exception) {
        null
    })
}
