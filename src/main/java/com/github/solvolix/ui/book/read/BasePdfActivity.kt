/*
 * The base of the PDF screen: its views and view model, the storage check before a book is read,
 * and the options menu that the screen builds.
 */
package com.github.solvolix.ui.book.read

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import com.github.solvolix.base.VMBaseActivity
import frames.ActivityPdfBinding

abstract class BasePdfActivity : VMBaseActivity<ActivityPdfBinding, PdfViewModel>() {

    override val binding: ActivityPdfBinding by lazy { ActivityPdfBinding.inflate(layoutInflater) }

    val viewModel by viewModels<PdfViewModel>()

    abstract fun observeEvents()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun initView(savedInstanceState: Bundle?) {
        observeEvents()
        initData(savedInstanceState)
    }

    /** True when the intent names a book and storage may be read; else storage access is asked for. */
    fun isIntentHandled(): Boolean = intent.data != null && checkSdCardPermission()

    open fun createOptionsMenu(menu: Menu): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean = createOptionsMenu(menu)

    /** The menu has no items that differ in multi-window mode, so nothing visible changes. */
    fun updateMenuVisibility(inMultiWindow: Boolean, animate: Boolean) {
    }

    fun upMenu() {
        invalidateOptionsMenu()
    }
}
