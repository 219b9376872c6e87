package com.selvinex.filemanager.module.markdown

import androidx.activity.ComponentActivity
import frames.fi8

/**
 * Returns the activity's default factory, read on each call.
 */
class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> fi8 {
    override fun invoke(): fi8 = activity.defaultViewModelProviderFactory
}
