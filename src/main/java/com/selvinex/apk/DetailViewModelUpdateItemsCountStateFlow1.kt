/*
 * Records a count for a location. It replaces itemsCountFlow's value and overwrites that
 * location's entry in itemCounts.
 */
package com.selvinex.apk

import frames.LocatedCount

internal final class DetailViewModelUpdateItemsCountStateFlow1(
    private val viewModel: ComponentViewModel,
    private val locate: Int,
    private val count: Int,
) {
  internal final fun invoke() {
    viewModel.itemsCountFlow.value = LocatedCount(locate, count)
    viewModel.itemCounts[locate] = count
  }
}
