/*
 * Puts native libraries into the adapter, or shows the empty view, and reports this tab's item
 * count to the view model.
 */
package com.selvinex.apk.libchecker

import android.view.View
import frames.ComponentUiItem as NativeLibItem

class ListUpdater(private val fragment: NativeLibFragment) {
    suspend fun update(libs: List<NativeLibItem>?) {
        if (libs == null) return
        // An empty list clears the adapter and reveals the empty view.
        if (libs.isEmpty()) {
            fragment.emptyView.visibility = View.VISIBLE
            fragment.adapter.run {
                items.clear()
                notifyDataSetChanged()
            }
        } else {
            fragment.emptyView.visibility = View.GONE
            fragment.adapter.run {
                items.clear()
                items.addAll(libs)
                notifyDataSetChanged()
            }
        }
        // Also runs for an empty list, which reports 0.
        fragment.viewModel.updateCount(fragment.tabType, libs.size)
    }
}
