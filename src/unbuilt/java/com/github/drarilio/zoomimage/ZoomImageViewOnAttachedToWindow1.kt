/*
 * Invalidates the view on every emission of the zoomable flow, suspending until the flow completes
 * or the coroutine is cancelled.
 */
package com.github.drarilio.zoomimage

private suspend fun ZoomImageView.collectZoomable() {
    zoomable.flow.collect {
        invalidate()
    }
}
