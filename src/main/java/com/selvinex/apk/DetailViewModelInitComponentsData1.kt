/*
 * Gathers the package's services, activities, receivers and providers, and turns each into
 * ComponentUiItem rows. Each list is emitted into the componentFlows slot for its kind: 1 for
 * services, 2 for activities, 3 for receivers and 4 for providers. Process names are collected
 * into a set along the way.
 */
package com.selvinex.apk

import android.graphics.Color
import frames.ApkUtils

internal final class DetailViewModelInitComponentsData1(
    private val viewModel: ComponentViewModel,
) {
  internal final suspend fun invoke() {
    val processNames = HashSet<String>()
    val transform = DetailViewModelInitComponentsDataTransform1()

    // Any exception from the queries, the mapping or the emits ends the work here. Lists already
    // emitted stay emitted.
    try {
        val pkg = viewModel.packageInfo
        // Components missing from the given package info are queried again with the matching flag
        val services = ApkUtils.toComponentItems(
            pkg.packageName,
            pkg.services?.takeIf { it.isNotEmpty() } ?: ApkUtils.queryPackageInfo(4, pkg.packageName).services
        )
        // The fallback flags are paired with the arrays read back: 4 for services, 1 for
        // activities, 2 for receivers and 8 for providers. An empty array is treated the same as a
        // null one.
        val activities = ApkUtils.toComponentItems(
            pkg.packageName,
            pkg.activities?.takeIf { it.isNotEmpty() } ?: ApkUtils.queryPackageInfo(1, pkg.packageName).activities
        )
        val receivers = ApkUtils.toComponentItems(
            pkg.packageName,
            pkg.receivers?.takeIf { it.isNotEmpty() } ?: ApkUtils.queryPackageInfo(2, pkg.packageName).receivers
        )
        val providers = ApkUtils.toComponentItems(
            pkg.packageName,
            pkg.providers?.takeIf { it.isNotEmpty() } ?: ApkUtils.queryPackageInfo(8, pkg.packageName).providers
        )

        // The HashSet keeps each process name once, so many components that share a process add a
        // single entry.
        for (item in services) processNames.add(item.processName)
        for (item in activities) processNames.add(item.processName)
        for (item in receivers) processNames.add(item.processName)
        for (item in providers) processNames.add(item.processName)

        // A null flow for a key skips only that emit. The four lists are emitted in this order,
        // each one as soon as it is mapped.
        viewModel.componentFlows[1]?.emit(
            services.map { transform.transform(it, 1) }
        )
        viewModel.componentFlows[2]?.emit(
            activities.map { transform.transform(it, 2) }
        )
        viewModel.componentFlows[3]?.emit(
            receivers.map { transform.transform(it, 3) }
        )
        viewModel.componentFlows[4]?.emit(
            providers.map { transform.transform(it, 4) }
        )

        processNames
            .filter { it.isNotEmpty() }
            .associateWith { Color.RED }
    } catch (e: Exception) {
        // loading failures leave the component lists untouched
    }
  }
}
