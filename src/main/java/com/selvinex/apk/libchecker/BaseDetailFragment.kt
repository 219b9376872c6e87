/*
 * Shows one tab's component list, chosen by the tabType argument, from the activity-scoped
 * ComponentViewModel. When the view is created it waits for that list, reports its size, toggles
 * the empty view and fills the adapter. Tab 7 also starts loading once package info is present.
 * Subclasses hook in through onContentViewCreated.
 */
package com.selvinex.apk.libchecker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.esuper.file.explorer.R
import com.selvinex.apk.ComponentViewModel
import com.selvinex.filemanager.ui.view.ComponentRecyclerView
import frames.ComponentAdapter
import frames.ComponentUiItem as ListItem
import androidx.core.view.ViewCompat as ViewInsetsCompat
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class BaseDetailFragment : Fragment() {

    val viewModel: ComponentViewModel by activityViewModels()
    /**
     * Read once from arguments; throws if the fragment has no arguments bundle.
     */
    val tabType by lazy { arguments?.getInt(EXTRA_TYPE, 0)!! }
    private val isMyDevice by lazy { arguments?.getBoolean(FILE_MOD, false)!! }
    lateinit var recyclerView: ComponentRecyclerView
    lateinit var adapter: ComponentAdapter
    lateinit var emptyView: View

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.f8, container, false)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<ComponentRecyclerView>(R.id.recycler_view)!!
        emptyView = view.findViewById<View>(R.id.empty_view)!!

        adapter = ComponentAdapter(tabType)
        recyclerView.adapter = adapter

		// Runs once per view: it waits for the list, then updates the count, the empty view and
		// the adapter. Later changes to the list are not applied.
		lifecycleScope.launch {
			val list = getCurrentList()
			viewModel.updateCount(tabType, list.size)
			if (list.isEmpty()) {
				emptyView.visibility = View.VISIBLE
			} else {
				emptyView.visibility = View.GONE
			}
			adapter.items.clear()
			adapter.items.addAll(list)
			adapter.notifyDataSetChanged()
		}

        // Every package info that arrives while the view lives triggers loading for tab 7.
        viewModel.packageInfoFlow.onEach { packageInfo ->
            if (tabType == 7 && packageInfo != null) {
                viewModel.loadMyDevice()
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Covers package info that is already present while tab 7's list is still unset.
        if (viewModel.packageInfoFlow.value != null && tabType == 7 && viewModel.myDeviceList.value == null) {
            viewModel.loadMyDevice()
        }

        ViewInsetsCompat.setOnApplyWindowInsetsListener(recyclerView) { v, insets -> v.setPadding(0, 0, 0, insets.systemWindowInsetBottom); insets }

        // Called last, after the views and adapter are assigned; the list may still be loading.
        onContentViewCreated(view)
    }

    open fun onContentViewCreated(view: View) {}

    // Uses the list already loaded for this tab, otherwise waits for the first one
    private suspend fun getCurrentList(): List<ListItem> {
        return when (tabType) {
            0 -> viewModel.allList.value ?: viewModel.allList.filterNotNull().first()
            7 -> viewModel.myDeviceList.value ?: viewModel.myDeviceList.filterNotNull().first()
            else -> {
                // Tabs other than 0 and 7 use componentLists; a missing entry, such as tabType 3
                // with no key, gives an empty list and count 0.
                val flow = viewModel.componentFlows[tabType]
                if (flow == null) {
                    emptyList()
                } else {
                    flow.value ?: flow.filterNotNull().first()
                }
            }
        }
    }

}
