package frames

import android.graphics.Rect

/** A screen that tells which part of its content is on screen. */
interface VisibleRectProvider {
    fun getVisibleRect(): Rect
}
