package com.selvinex.filemanager.module.markdown

import android.view.View
import androidx.lifecycle.lifecycleScope
import frames.MarkdownHeading
import frames.MarkdownRenderInput
import frames.RenderedResult
import kotlinx.coroutines.launch

/**
 * Shows each load state of the view model: a text is rendered, a large document is shown as its
 * lines, a failure shows its message in place of the content.
 */
class RenderResultObserver(private val activity: MarkdownViewerActivity) : (LoadState) -> Unit {
    override fun invoke(state: LoadState) = with(activity) {
        when (state) {
            LoadState.Loading -> setProgressVisible(true)
            is LoadState.Loaded -> {
                markdownPath = state.path
                toolbar.title.text = state.name
                renderJob?.cancel()
                renderJob = lifecycleScope.launch { renderMarkdownBody(destroyGeneration, MarkdownRenderInput(state.text)) }
            }
            is LoadState.LargeLoaded -> {
                markdownPath = state.path
                toolbar.title.text = state.name
                renderBig(state.document.lines)
            }
            is LoadState.Failed -> {
                setProgressVisible(false)
                scrollView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.setText(state.messageRes)
            }
        }
    }
}

/** Shows [lines] as a line list, with each line's offset and length and the ATX headings as the outline. */
internal fun MarkdownViewerActivity.renderBig(lines: List<String>) {
    val offsets = IntArray(lines.size)
    val lengths = IntArray(lines.size)
    val found = ArrayList<MarkdownHeading>()
    var offset = 0
    lines.forEachIndexed { index, line ->
        offsets[index] = offset
        lengths[index] = line.length
        val level = line.takeWhile { it == '#' }.length
        if (level in 1..6 && line.getOrNull(level)?.isWhitespace() == true) {
            found.add(MarkdownHeading(level, line.substring(level).trim().replace(Regex("(^|\\s+)#+$"), "").trim(), offset))
        }
        offset += line.length + 1
    }
    showRenderedResult(RenderedResult(lines, offsets, lengths, found))
}
