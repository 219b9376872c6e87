/*
 * Posts the file info's icon to iconLiveData, posting nothing when no info is returned.
 */
package com.selvinex.apk

import android.app.Activity
import frames.Constants
import frames.FileEntry

fun ApkPropertyViewModel.loadIcon(activity: Activity, file: FileEntry) {
    val info = Constants.getFileInfo(activity, file)
    if (info != null) {
        iconLiveData.postValue(info.icon)
    }
}
