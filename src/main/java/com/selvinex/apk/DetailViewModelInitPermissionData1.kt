/*
 * Builds the requested-permission list once, and only while permissionFlow is still null. Each
 * name is paired with a granted flag, mapped through PairMapper(12), sorted with ComponentItemComparator(20)
 * and emitted.
 */
package com.selvinex.apk

import android.content.pm.PackageInfo
import frames.PairMapper
import frames.ComponentItemComparator

internal final class DetailViewModelInitPermissionData1(
    private val viewModel: ComponentViewModel,
) {
  internal final suspend fun invoke() {
    if (viewModel.permissionFlow.value == null) {
        val pkg = viewModel.packageInfo
        val flagArray: IntArray? = pkg.requestedPermissionsFlags
        val permissionArray: Array<String>? = pkg.requestedPermissions
        // If the two arrays differ in size, for example when one is null, every permission counts
        // as granted. Otherwise the GRANTED bit decides: a flag of 2 gives true and 0 gives false.
        val sameSize = flagArray?.size == permissionArray?.size
        val permissions = permissionArray
            ?.mapIndexed { index, name -> name to if (sameSize) (flagArray?.get(index) ?: 0) and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0 else true }
            ?.asSequence()
            ?.map(PairMapper(12))
            ?.toMutableList()
            ?: mutableListOf()
        permissions.sortWith(ComponentItemComparator(20))
        viewModel.permissionFlow.emit(permissions)
    }
  }
}
