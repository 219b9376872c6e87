/*
 * Builds the view's renderer from the open document and the configured turn-page style. Any
 * exception during setup is caught and kept rather than thrown. It is passed to a PdfLoadRunnable
 * on the main looper, so the outcome is always reported on the UI thread.
 */
package com.github.solvolix.ui.book.read

import android.os.Handler
import android.os.Looper
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.github.solvolix.help.config.ReadBookConfig
import com.shockwave.pdfium.util.Size
import frames.PdfLoadRunnable
import frames.PdfViewRenderer

internal suspend fun PdfViewModel.loadPdf(recyclerView: PDFView) {
    val document = renderState.document
    val pdfTurnPageStyle = ReadBookConfig.pdfTurnPageStyle

    val renderState = renderState
    var ex: Throwable? = null
    val mainHandler = Handler(Looper.getMainLooper())
    try {
        // pdfTurnPageStyle indexes ViewStyle.values() directly; a value out of range ends up as
        // the captured exception.
        recyclerView.c(PDFView.ViewStyle.values()[pdfTurnPageStyle])
        recyclerView.j = PdfViewRenderer(
            renderState.pdfium,
            document,
            FitPolicy.BOTH,
            recyclerView.C,
            recyclerView.spacingPx
        )
            .apply {
                viewStyle = recyclerView.C
                pageMode = recyclerView.M
            }
        recyclerView.j.updateViewSize(Size(recyclerView.width, recyclerView.height))

    } catch (e: Throwable) {
        ex = e
    }
    try {
        mainHandler.post(PdfLoadRunnable(23, recyclerView, ex, recyclerView, renderState))
    } catch (e: Exception) {
    }
}
