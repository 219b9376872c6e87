/*
 * Supplies the activity's default view-model factory each time it is called, as a function value.
 */
package com.selvinex.filemanager.module.markdown

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
