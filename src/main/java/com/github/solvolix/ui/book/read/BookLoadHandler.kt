/*
 * Hears the PDF view model's status for the screen: a book that opened is loaded into the PDF
 * view, and an open that failed shows its error.
 */
package com.github.solvolix.ui.book.read

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import frames.FatalErrorResult
import frames.OpenReady
import kotlinx.coroutines.launch

class BookLoadHandler(val activity: PdfActivity) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        when (status) {
            OpenReady -> activity.lifecycleScope.launch { activity.viewModel.loadPdf(activity.binding.pdfView) }
            is FatalErrorResult -> Toast.makeText(activity, status.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
