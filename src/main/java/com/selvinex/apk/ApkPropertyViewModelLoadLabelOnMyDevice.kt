/*
 * Resolves the installed application's display label and posts it to myDeviceLabel.
 */
package com.selvinex.apk

import android.app.Activity
import android.content.pm.PackageInfo
import frames.LabelLoader

fun ApkPropertyViewModel.loadLabelOnMyDevice(activity: Activity, pkInfo: PackageInfo) {
    myDeviceLabel.postValue(LabelLoader.loadLabel(activity.packageManager, pkInfo.applicationInfo))
}
