package com.selvinex.apk

import android.content.pm.PackageInfo
import frames.AbiInfoState
import frames.ComponentItem
import frames.ComponentUiItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailRulesTest {
    private fun viewModelOf(info: PackageInfo) = ComponentViewModel().apply { packageInfo = info }

    @Test
    fun componentStatusAndProcess() = runBlocking {
        val transform = DetailViewModelInitComponentsDataTransform1()
        val disabled = transform.transform(ComponentItem("a.S", false, true, ""), 1)
        assertEquals("DISABLED", disabled.status)
        assertNull(disabled.process)
        val exported = transform.transform(ComponentItem("a.R", true, true, ":remote"), 3)
        assertEquals("EXPORTED", exported.status)
        assertEquals(":remote", exported.process)
    }

    @Test
    fun permissionsGrantedByFlagOrAllWhenSizesDiffer() = runBlocking {
        val info = PackageInfo().apply {
            requestedPermissions = arrayOf("b.P", "a.P")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED, 0)
        }
        val viewModel = viewModelOf(info)
        DetailViewModelInitPermissionData1(viewModel).invoke()
        val rows = viewModel.permissionFlow.value!!.map { it as ComponentUiItem }
        assertEquals(listOf("a.P" to null, "b.P" to "GRANTED"), rows.map { it.name to it.status })

        info.requestedPermissionsFlags = null
        val unflagged = viewModelOf(info)
        DetailViewModelInitPermissionData1(unflagged).invoke()
        assertEquals(listOf("GRANTED", "GRANTED"), unflagged.permissionFlow.value!!.map { (it as ComponentUiItem).status })
    }

    @Test
    fun noNativeLibrariesGiveAnEmptyList() = runBlocking {
        val viewModel = viewModelOf(PackageInfo().apply { packageName = "a" })
        viewModel.abiInfoFlow.value = AbiInfoState(-1, emptyList())
        DetailViewModelInitSoAnalysisData1(viewModel).invoke()
        assertEquals(emptySet<String>(), viewModel.soLibraryNamesFlow.value)
        assertEquals(emptyList<ComponentUiItem>(), viewModel.soListFlow.value)
    }

    @Test
    fun librariesSortLargestFirstThenByName() = runBlocking {
        val viewModel = viewModelOf(PackageInfo().apply { packageName = "a" })
        val items = listOf(ComponentUiItem(1, 5, "b.so", null, null), ComponentUiItem(1, 9, "c.so", null, null), ComponentUiItem(1, 5, "a.so", null, null))
        DetailViewModelLoadSoAnalysisData11(viewModel, items).invoke()
        assertEquals(listOf("c.so", "a.so", "b.so"), viewModel.soListFlow.value!!.map { it.name })
        assertEquals("b.so", items[0].name)
    }

    @Test
    fun unreadableFilePostsNoDigest() {
        val property = ApkPropertyViewModel()
        property.loadSignMd5("/no/such/file.apk")
        assertNull(property.signMd5.value)
    }
}
