package com.github.solvolix.ui.book.read

import frames.FatalErrorResult
import frames.PasswordRequired

/**
 * Releases the render state, then posts PasswordRequired when either message holds the
 * password-error text, else FatalErrorResult.
 */
internal suspend fun PdfViewModel.handleOpenError(e: Throwable) {
    renderState.release()
    if (e.localizedMessage?.contains("Password required or incorrect password.") == true
        || e.message?.contains("Password required or incorrect password.") == true
    ) {
        status.postValue(PasswordRequired(e))
    } else {
        status.postValue(FatalErrorResult(e))
    }
}
