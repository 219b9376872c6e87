/*
 * Rebuilds the ABI tabs from a collection and hides the strip when it has one tab or none. It then
 * starts the lookup that picks the selected tab.
 */
package com.selvinex.apk.libchecker

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TabsCollector(private val fragment: NativeLibFragment) {
    suspend fun collect(abis: Collection<String>?) {
        fragment.tabLayout.removeAllTabs()
        // A null collection leaves zero tabs, so the strip is hidden.
        abis?.forEach { abi ->
            fragment.tabLayout.addTab(fragment.tabLayout.newTab().apply { text = abi }, false)
        }
        fragment.tabLayout.visibility = if (fragment.tabLayout.tabCount <= 1) View.GONE else View.VISIBLE

        // Not awaited, so collect returns before any tab is selected.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            TabAbiLoader(fragment).load()
        }
    }
}
