/*
 * Maps a failure from dispatchIntentBlock to an analytics event by exception type and adds the
 * recorded file extension for format failures. It then posts the exception's localized message to
 * errorLiveData so the activity shows it.
 */
package com.github.solvolix.ui.association

import com.github.solvolix.ConvertException
import com.github.solvolix.FormatException
import frames.Analytics
import kotlin.jvm.internal.Ref

internal fun EbookTransitViewModel.dispatchIntentError(
    e: Throwable,
    reportFileExt: Ref.ObjectRef<String>
) {
    when (e) {
        is IllegalArgumentException -> Analytics.logEvent("eb_open", "failed_uri_parse")
        is ConvertException -> Analytics.logEvent("eb_open", "failed_convert")
        is FormatException -> {
            Analytics.logEvent("eb_open", "failed_format")
            // An empty extension is reported as the text "null".
            if (reportFileExt.element.isEmpty()) {
                reportFileExt.element = "null"
            }
            Analytics.logEvent("eb_open_failed_format_detail", reportFileExt.element)
        }
        else -> Analytics.logEvent("eb_open", "failed_unknown")
    }

    errorLiveData.postValue(e.localizedMessage)
}
