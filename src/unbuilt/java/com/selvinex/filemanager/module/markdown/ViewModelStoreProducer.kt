package com.selvinex.filemanager.module.markdown

import androidx.activity.ComponentActivity
import frames.hi8

/**
 * View models are kept in the activity's own store.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> hi8 {
    override fun invoke(): hi8 = activity.viewModelStore
}
