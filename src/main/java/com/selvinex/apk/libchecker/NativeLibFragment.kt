package com.selvinex.apk.libchecker

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.esuper.file.explorer.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The native libraries tab: one tab per ABI, the selected one's libraries below.
 */
class NativeLibFragment : BaseDetailFragment() {
    lateinit var tabLayout: TabLayout

    override fun onContentViewCreated(view: View) {
        tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)!!
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.loadSoAnalysisData(viewModel.soAnalysisMap[tab.text.toString()].orEmpty())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.packageInfoFlow.onEach { InitViewPackageHandler(this).handle(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.soLibraryNamesFlow.onEach { TabsCollector(this).collect(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.soListFlow.onEach { ListUpdater(this).update(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
