/*
 * The e-book formats the reader knows, each with its file extension and MIME type; UNKNOWN is a
 * type it doesn't open, UNDEFINED one not yet settled.
 */
package com.github.solvolix.help.book

enum class EbookType(val extension: String, val mimeType: String) {
    UNDEFINED("", ""),
    UNKNOWN("", ""),
    TXT("txt", "text/plain"),
    EPUB("epub", "application/epub+zip"),
    MOBI("mobi", "application/x-mobipocket-ebook"),
    AZW("azw", "application/vnd.amazon.ebook"),
    AZW3("azw3", "application/vnd.amazon.mobi8-ebook"),
    AZW4("azw4", "application/vnd.amazon.mobi8-ebook");

    companion object {
        fun fromMimeType(mimeType: String?): EbookType =
            values().firstOrNull { it.mimeType.isNotEmpty() && it.mimeType == mimeType } ?: UNKNOWN
    }
}
