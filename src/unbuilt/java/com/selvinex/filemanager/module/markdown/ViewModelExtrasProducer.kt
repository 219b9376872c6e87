/*
 * Returns the optional producer's value, falling back to the activity's default view-model
 * creation extras when the producer is absent or returns null.
 */
package com.selvinex.filemanager.module.markdown

import androidx.activity.ComponentActivity
import frames.qd1

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> qd1?)?,
    private val activity: ComponentActivity
) : () -> qd1 {
    override fun invoke(): qd1 =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
