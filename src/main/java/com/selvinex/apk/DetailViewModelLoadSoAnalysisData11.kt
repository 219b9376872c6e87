/*
 * Sorts the given UI items with ComparatorWrapper(ComponentItemComparator(19), 2) and emits the result to
 * soListFlow. An empty input emits an empty list.
 */
package com.selvinex.apk

import frames.ComparatorWrapper
import frames.ComponentUiItem
import frames.ComponentItemComparator

internal final class DetailViewModelLoadSoAnalysisData11(
    private val viewModel: ComponentViewModel,
    private val items: List<ComponentUiItem>,
) {
  internal final suspend fun invoke() {
    val flow = viewModel.soListFlow
       val sorted = mutableListOf<ComponentUiItem>()
       if (items.isNotEmpty()) {
          viewModel.packageInfo.packageName
          // The items are copied into a new list, so the caller's list keeps its own order.
          sorted += items
          sorted.sortWith(ComparatorWrapper(ComponentItemComparator(19), 2))
       }
      flow.emit(sorted)
  }
}
