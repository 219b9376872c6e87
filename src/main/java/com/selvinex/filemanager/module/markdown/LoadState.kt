/*
 * Represents each stage of loading a file: in progress, small text loaded whole, large file as a
 * parsed document, or failure.
 */
package com.selvinex.filemanager.module.markdown

import frames.MarkdownDocument

sealed class LoadState {
    object Loading : LoadState()
    // path 为文件的绝对路径，无法解析时为 null。
    class Loaded(val path: String?, val name: String, val text: String) : LoadState()
    // 超过大小阈值的大文件：带逐行解析后的文档与目录，而非整段文本。
    class LargeLoaded(val path: String?, val name: String, val document: MarkdownDocument) : LoadState()
    /**
     * Carries a resource id for the error message, not its text.
     */
    class Failed(val messageRes: Int) : LoadState()
}
