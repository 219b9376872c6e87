/*
 * Returns either a small file's whole text or a large file's parsed document.
 */
package com.selvinex.filemanager.module.markdown

import frames.MarkdownDocument

internal sealed class ReadResult {
    class SmallText(val text: String) : ReadResult()
    class LargeText(val document: MarkdownDocument) : ReadResult()
}
