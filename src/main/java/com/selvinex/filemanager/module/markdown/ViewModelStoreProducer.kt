/*
 * Returns the activity's view-model store each time it is called, as a function value.
 */
package com.selvinex.filemanager.module.markdown

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
