package com.selvinex.apk

import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import frames.AbiInfoState
import frames.ApkUtils
import frames.ComponentUiItem
import frames.LocatedCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The details of one package for its tabs: 0 all, 1 services, 2 activities, 3 receivers,
 * 4 providers, 7 the copy installed on this device; and its permissions, ABIs and native libraries.
 */
class ComponentViewModel : ViewModel() {
    lateinit var packageInfo: PackageInfo
    val packageInfoFlow = MutableStateFlow<PackageInfo?>(null)
    val abiInfoFlow = MutableStateFlow<AbiInfoState?>(null)
    val componentFlows = (1..4).associateWith { MutableStateFlow<List<ComponentUiItem>?>(null) }
    val allList = MutableStateFlow<List<ComponentUiItem>?>(null)
    val myDeviceList = MutableStateFlow<List<ComponentUiItem>?>(null)
    val permissionFlow = MutableStateFlow<List<Any?>?>(null)
    var soAnalysisMap: Map<String, List<ComponentUiItem>> = emptyMap()
    val soMapFlow = MutableSharedFlow<Map<String, Int>>(replay = 1)
    val soLibraryNamesFlow = MutableStateFlow<Collection<String>?>(null)
    val soListFlow = MutableStateFlow<List<ComponentUiItem>?>(null)
    val itemsCountFlow = MutableStateFlow<LocatedCount?>(null)
    val itemCounts = HashMap<Int, Int>()

    /** Shows the package: its info, ABIs, components and permissions. */
    fun initPackageInfo(info: PackageInfo, apkAnalyticsMode: Boolean) {
        packageInfo = info
        viewModelScope.launch(Dispatchers.IO) {
            DetailViewModelInitPackageInfo1(this@ComponentViewModel, info).invoke()
            DetailViewModelInitAbiInfo1(this@ComponentViewModel, info, apkAnalyticsMode).invoke()
            DetailViewModelInitComponentsData1(this@ComponentViewModel).invoke()
            DetailViewModelInitPermissionData1(this@ComponentViewModel).invoke()
        }
    }

    /** Analyses the native libraries again. */
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) { DetailViewModelInitSoAnalysisData1(this@ComponentViewModel).invoke() }
    }

    fun loadSoAnalysisData(items: List<ComponentUiItem>) {
        viewModelScope.launch { DetailViewModelLoadSoAnalysisData11(this@ComponentViewModel, items).invoke() }
    }

    /** The components of the installed package of the same name; none when it isn't installed. */
    fun loadMyDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            val installed = ApkUtils.queryPackageInfo(15, packageInfo.packageName)
            val transform = DetailViewModelInitComponentsDataTransform1()
            myDeviceList.value = listOf(installed.services, installed.activities, installed.receivers, installed.providers)
                .flatMap { ApkUtils.toComponentItems(installed.packageName, it) }
                .map { transform.transform(it, 7) }
        }
    }

    fun updateCount(locate: Int, count: Int) = DetailViewModelUpdateItemsCountStateFlow1(this, locate, count).invoke()
}
