package com.selvinex.apk

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The properties of an APK file: its signature digest, and the copy of its package installed on
 * this device with that copy's label.
 */
class ApkPropertyViewModel : ViewModel() {
    val myDevicePackageInfo = MutableLiveData<PackageInfo?>()
    val myDeviceLabel = MutableLiveData<String?>()
    val signMd5 = MutableLiveData<String>()
}
