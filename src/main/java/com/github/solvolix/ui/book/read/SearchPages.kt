/*
 * Walks every page of the view's document looking for case-sensitive, whole-word matches of key.
 * Each match is emitted as a SearchResult, with its character boxes scaled to fractions of the
 * page. The second value of matchCounter goes up by one per match.
 */
package com.github.solvolix.ui.book.read

import android.graphics.RectF
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.FindFlags
import frames.SearchResult

internal suspend fun PdfViewModel.searchPages(recyclerView: PDFView, key: String) {
    for (page in 0 until recyclerView.j.pageCount) {
        val pdfDocument = recyclerView.j.document
        val pdfPage = pdfDocument.openPage(page)
        val pdfTextPage = pdfPage.openTextPage(pdfPage)
        val searchHandle = pdfTextPage.findStart(
            key,
            listOf(FindFlags.MatchCase, FindFlags.MatchWholeWord, FindFlags.Consecutive),
            0
        )
        if (searchHandle == null) {
            pdfTextPage.close()
            continue
        }
        val pageHeight = pdfPage.pageHeight
        val pageWidth = pdfPage.pageWidth
        while (searchHandle.findNext()) {
            val start = searchHandle.schResultIndex
            val count = searchHandle.schCount

            val rects = ArrayList<RectF>()

            for (idx in 0 until count) {
                // Characters without a box are skipped, so rects can hold fewer than count
                // entries.
                val rect: RectF = pdfTextPage.textPageGetCharBox(start + idx) ?: continue
                rect.apply {
                    // PDF page y runs up from the bottom, so top and bottom are flipped and
                    // divided by height; for example, top 700 on an 800-high page becomes 0.125.
                    top = (pageHeight - top) / pageHeight
                    bottom = (pageHeight - bottom) / pageHeight
                    left /= pageWidth
                    right /= pageWidth
                }
                rects.add(rect)
            }
            searchResults.emit(SearchResult(page, start, key, rects))
            matchCounter.emit(matchCounter.value.let { Pair(it.first, it.second + 1) })
        }
        searchHandle.close()
        pdfTextPage.close()
    }
}
