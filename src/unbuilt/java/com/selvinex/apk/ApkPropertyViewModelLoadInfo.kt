/*
 * Posts the file info's details to infoLiveData, posting nothing when no info is returned.
 */
package com.selvinex.apk

import android.app.Activity
import frames.Constants
import frames.FileEntry

fun ApkPropertyViewModel.loadInfo(activity: Activity, file: FileEntry) {
    val info = Constants.getFileInfo(activity, file)
    if (info != null) {
        infoLiveData.postValue(info.info)
    }
}
