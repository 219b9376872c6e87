/*
 * Maps a ComponentItem to a UI row: a disabled component is labelled DISABLED even if it is
 * exported, and an empty process name becomes null.
 */
package com.selvinex.apk

import frames.ComponentItem
import frames.ComponentUiItem

internal final class DetailViewModelInitComponentsDataTransform1() {
  internal final suspend fun transform(item: ComponentItem, type: Int): ComponentUiItem {
    val status = when { !item.enabled -> "DISABLED"; item.exported -> "EXPORTED"; else -> null }
    val process = item.processName.takeIf { it.isNotEmpty() }
    return ComponentUiItem(2, 0L, item.name, status, process)
  }
}
