/*
 * Gets the current ABI code from the view model, suspending until one is set, then selects the
 * matching tab on the main thread.
 */
package com.selvinex.apk.libchecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class TabAbiLoader(private val fragment: NativeLibFragment) {
    suspend fun load() {
        // Waits for the first non-null ABI state if none is available yet
        val abiState = fragment.viewModel.abiInfoFlow.value ?: fragment.viewModel.abiInfoFlow.filterNotNull().first()
        val abi = abiState.abiCode
        // Tab selection changes views, so it runs on Main even though load is launched on IO.
        withContext(Dispatchers.Main) {
            TabHighlighter(fragment, abi)(this)
        }
    }
}
