/*
 * Builds the native-library analysis map for the package, stores it on the view model and emits
 * its key set. It emits an empty soListFlow when the map has no entries.
 */
package com.selvinex.apk

import android.graphics.Color
import android.os.Build
import frames.AbiInfoState
import frames.ApkUtils
import frames.FlowAdapter
import kotlinx.coroutines.flow.first

internal final class DetailViewModelInitSoAnalysisData1(
    private val viewModel: ComponentViewModel,
) {
  internal final suspend fun invoke() {
    val processNames = HashSet<String>()
    // If abiInfoFlow has no value yet, the code suspends on the first value from a FlowAdapter
    // over that flow.
    val abiInfoState = viewModel.abiInfoFlow.value
        ?: FlowAdapter(viewModel.abiInfoFlow, 0).first() as AbiInfoState
    // Only the codes -1, 3 and 100 pass. Any other code becomes null before the map is built.
    val abiCode: Int? = abiInfoState.abiCode.takeIf { it == -1 || it == 3 || it == 100 }
    val useBuiltIn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val pkg = viewModel.packageInfo

    viewModel.soAnalysisMap = ApkUtils.buildSoAnalysisMap(pkg, abiCode, true)

    val processColorMap = processNames
        .filter { it.isNotEmpty() }
        .associateWith { Color.RED }
    if (processColorMap.isNotEmpty()) {
        viewModel.soMapFlow.emit(processColorMap)
    }

    viewModel.soLibraryNamesFlow.emit(viewModel.soAnalysisMap.keys)

    // A non-empty map leaves soListFlow unchanged here.
    if (viewModel.soAnalysisMap.isEmpty()) {
        viewModel.soListFlow.emit(emptyList())
    }
  }
}
