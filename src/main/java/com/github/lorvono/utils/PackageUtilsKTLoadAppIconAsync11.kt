/*
 * Passes the given icon, possibly null, straight to the callback.
 */
package com.github.lorvono.utils

import android.graphics.drawable.Drawable

private suspend fun loadAppIconAsync(
    callback: (icon: Drawable?) -> Unit,
    icon: Drawable?,
) {
    callback(icon)
}
