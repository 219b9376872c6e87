/*
 * Extension that rotates a ZoomImageView's zoomable content from ordinary, non-suspending callers.
 */
package com.selvinex.filemanager.ui.view

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import frames.ZoomImageView
import kotlinx.coroutines.launch

// Rotating is a suspend call, so it runs in the scope of the view's lifecycle owner.
fun ZoomImageView.rotateTo(rotation: Int) {
    // With no lifecycle owner in the view tree, the call silently does nothing; a launched
    // rotation is cancelled when that lifecycle is destroyed.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        zoomable.transform.rotate(rotation)
    }
}
