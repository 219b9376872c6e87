/*
 * Posts SearchEnded only when the search counted no matches.
 */
package com.github.solvolix.ui.book.read

import frames.SearchEnded

internal suspend fun PdfViewModel.onSearchFinished() {
    if (matchCounter.value.second == 0) {
        status.postValue(SearchEnded)
    }
}
