/*
 * Persists the current book; does nothing when no book is set.
 */
package com.github.solvolix.ui.book.read

internal suspend fun PdfViewModel.saveBook() {
    book?.save()
}
