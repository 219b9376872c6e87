/*
 * Renders a markdown document into the viewer screen. It first clears the screen's list, offsets,
 * headings and search state. On the default dispatcher it parses and renders the source and puts a
 * MarkdownLinkSpan over each link. It then either switches to a plain line list when there are
 * more than 2000 spans or finds the headings. Back on the caller's context, the result is dropped
 * if destroyGeneration has changed. Otherwise it shows an error, calls renderBig, or stores a
 * MarkdownLoad and hands the text to markdownRenderer, which must already be set.
 */
package com.selvinex.filemanager.module.markdown

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.esuper.file.explorer.R
import frames.LargeMarkdownResult
import frames.MarkdownHeading
import frames.MarkdownLinkSpan
import frames.MarkdownRenderInput
import frames.MarkdownRenderResult
import frames.MarkdownLoad
import frames.SpannedMarkdownResult
import frames.ToastUtils
import io.noties.markwon.core.spans.LinkSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MarkdownViewerActivity.renderMarkdownBody(viewGeneration: Long, state: MarkdownRenderInput) {
        // The reset runs before the background work, so the line list, offsets and search from an
        // earlier document do not stay visible while this one renders.
        setProgressVisible(true)
        useLargeList = false
        headings = emptyList()
        largeList.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
        markdownAdapter.setLines(emptyList())
        lineOffsets = IntArray(0)
        lineLengths = IntArray(0)
        markdownText = null
        clearSearch()

        runCatching {
            withContext<MarkdownRenderResult>(Dispatchers.Default) {
                val content = state.content
                // Parse the markdown into a document tree and render it into a spannable text
                val markwon = markdownRenderer!!
                var spanned: Spanned = markwon.render(markwon.parse(content))
                // If rendering gives empty text for non-empty source, the raw content is shown
                // unstyled so the page is not blank.
                if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(content)) {
                    spanned = SpannableStringBuilder(content)
                }

                // Replace link targets with spans handled by this screen
                val rendered = SpannableStringBuilder(spanned)
                for (link in spanned.getSpans(0, spanned.length, LinkSpan::class.java)) {
                    val start = spanned.getSpanStart(link)
                    val end = spanned.getSpanEnd(link)
                    // Detached or zero-length link spans are skipped. The copied LinkSpan keeps
                    // the same range alongside the new span.
                    if (start >= 0 && end > start) {
                        rendered.setSpan(
                            MarkdownLinkSpan(this@renderMarkdownBody, link.url),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Too many spans: show the document as a plain line list instead
                if (rendered.getSpans(0, rendered.length, Any::class.java).size > 2000) {
                    return@withContext LargeMarkdownResult(lazy { state.content.lines() })
                }

                // Locate the headings of the source text in the rendered text, skipping fenced code blocks
                val renderedText = rendered.toString()
                val foundHeadings: List<MarkdownHeading> =
                    if (content.isNotBlank() && renderedText.isNotBlank()) {
                        val list = ArrayList<MarkdownHeading>()
                        var inCodeBlock = false
                        var searchFrom = 0
                        for (rawLine in content.lineSequence()) {
                            val line = rawLine.trimStart()
                            // Either fence marker flips the state, so a block opened with ``` is
                            // also closed by ~~~.
                            if (line.startsWith("```") || line.startsWith("~~~")) {
                                inCodeBlock = !inCodeBlock
                                continue
                            }
                            if (inCodeBlock || !line.startsWith("#")) continue
                            val level = line.takeWhile { it == '#' }.length
                            if (level !in 1..6) continue
                            // Hashes must be followed by whitespace. So "#Title" and a bare "#"
                            // are skipped, "## Title" is level 2, and seven hashes fail the range
                            // check above.
                            if (line.getOrNull(level)?.isWhitespace() != true) continue
                            // Closing hashes are removed, so "## Setup ##" becomes "Setup". "C#"
                            // stays as it is, because the hashes must sit at the start or after
                            // whitespace.
                            val title = line.substring(level).trim().replace(Regex("(^|\\s+)#+$"), "").trim()
                            if (title.isEmpty()) continue
                            // The search starts after the previous match, so repeated titles map
                            // to successive occurrences. A title changed by rendering, such as
                            // "**Bold**", is not found and is dropped without moving the search
                            // point.
                            val index = renderedText.indexOf(title, searchFrom)
                            if (index >= 0) {
                                list.add(MarkdownHeading(level, title, index))
                                searchFrom = title.length + index
                            }
                        }
                        list
                    } else {
                        emptyList()
                    }
                SpannedMarkdownResult(rendered, foundHeadings)
            }
        }.getOrElse { error ->
            if (viewGeneration != destroyGeneration) return
            setProgressVisible(false)
            scrollView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            errorView.setText(R.string.p3)
            ToastUtils.show(R.string.p3)
            return
        }.let { result ->
            if (viewGeneration != destroyGeneration) return
            when (result) {
                is LargeMarkdownResult -> renderBig(result.lines)
                is SpannedMarkdownResult -> {
                    val text = result.text
                    // The load keeps the source content together with the rendered text and
                    // heading positions.
                    currentLoad = MarkdownLoad(viewGeneration, text, result.headings, state.content)
                    markdownText = text
                    val textView = markdownContent
                    // The text setter precomputes the text off the main thread before it is set on the view
                    markdownRenderer!!.setParsedMarkdown(textView, text)
                    setProgressVisible(false)
                }
            }
        }

    }
