/*
 * Selects the tab whose text equals the label looked up for the given ABI code.
 */
package com.selvinex.apk.libchecker

import frames.ApkEmptyMap
import kotlinx.coroutines.CoroutineScope

class TabHighlighter(private val fragment: NativeLibFragment, private val abi: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (i in 0 until fragment.tabLayout.tabCount) {
            val tab = fragment.tabLayout.getTabAt(i)
            // Only the last decimal digit indexes the labels, e.g. abi 13 compares against
            // abiLabels[3].
            if (tab?.text == ApkEmptyMap.abiLabels[abi % 10]) {
                tab?.select()
            }
        }
    }
}
