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
import frames.RenderedMarkdown
import frames.SpannedMarkdownResult
import frames.ToastUtils
import frames.bz1
import frames.er7
import frames.ew
import frames.f82
import frames.ff0
import frames.fq3
import frames.ky1
import frames.mt1
import frames.p3
import frames.qc3
import frames.qla
import frames.ry8
import frames.tl3
import frames.tr2
import frames.uo4
import frames.vb7
import frames.vq5
import frames.w1
import frames.wb7
import frames.xb5
import frames.yb7
import frames.yx1
import frames.yy4
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong

/**
 * Clears the previous render and search state first, then parses and renders off the main thread;
 * a result is applied only if viewGeneration still equals destroyGeneration.
 */
internal suspend fun MarkdownViewerActivity.renderMarkdownBody(viewGeneration: Long, state: MarkdownRenderInput) {
        viewLoading(true)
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
            withContext<MarkdownRenderResult>(yx1.a) {
                val content = state.content
                val plugins = markwon.e as List<p3>

                // Parse the markdown line by line into a document tree
                val parser = markwon.c as xb5
                val documentParser = bz1(parser.b as ArrayList<*>, parser.d as mt1, parser.c as ArrayList<*>)
                var lineStart = 0
                // Splits on "\n", "\r" or "\r\n", and each counts as one break, so "a\r\nb" yields
                // the lines "a" and "b" with no empty line between them.
                while (true) {
                    var lineBreak = -1
                    for (index in lineStart until content.length) {
                        val ch = content[index]
                        if (ch == '\n' || ch == '\r') {
                            lineBreak = index
                            break
                        }
                    }
                    if (lineBreak == -1) break
                    documentParser.i(content.substring(lineStart, lineBreak))
                    lineStart = lineBreak + 1
                    // Skips the "\n" of a "\r\n" pair so it is not read as a second, empty line.
                    if (lineStart < content.length && content[lineBreak] == '\r' && content[lineStart] == '\n') {
                        lineStart = lineBreak + 2
                    }
                }
                // Feeds the text after the last break; content ending in a break adds no trailing
                // empty line, while content with no break at all is fed as one line.
                if (content.length > 0 && (lineStart == 0 || lineStart < content.length)) {
                    documentParser.i(content.substring(lineStart))
                }
                documentParser.f(documentParser.n)
                val inlineParser = fq3(yy4(documentParser.k, documentParser.m, false))
                for (processor in documentParser.o) {
                    (processor as w1).g(inlineParser)
                }
                val document = documentParser.l.b as ky1
                for (postProcessor in parser.e as ArrayList<*>) {
                    er7().k(document)
                }
                for (plugin in plugins) {
                    plugin.c()
                }

                // Render the document tree into a spannable text
                val renderer = markwon.d as vq5
                val theme = renderer.c as ff0
                val visitor = tl3(renderer.d as tr2, ry8(3), yb7(), Collections.unmodifiableMap(theme.a), qc3(23))
                visitor.k(document)
                for (plugin in plugins) {
                    plugin.a(visitor)
                }
                val spanBuilder = visitor.e as yb7
                var spanned: SpannableStringBuilder = wb7(spanBuilder.b)
                for (span in spanBuilder.c as ArrayDeque<vb7>) {
                    spanned.setSpan(span.a, span.b, span.c, span.d)
                }
                // Falls back to the raw source when rendering yields nothing, so non-empty input
                // never shows as blank.
                if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(content)) {
                    spanned = SpannableStringBuilder(content)
                }

                // Replace link targets with spans handled by this screen
                val rendered = SpannableStringBuilder(spanned)
                for (link in spanned.getSpans(0, spanned.length, ew::class.java)) {
                    val start = spanned.getSpanStart(link)
                    val end = spanned.getSpanEnd(link)
                    // Skips spans that are detached (start -1) or cover no text.
                    if (start >= 0 && end > start) {
                        rendered.setSpan(
                            MarkdownLinkSpan(this@renderMarkdownBody, link.c.a),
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
                            // A line starting with ``` or ~~~ flips the code-block state, so "#"
                            // lines inside a fence are not taken as headings.
                            if (line.startsWith("```") || line.startsWith("~~~")) {
                                inCodeBlock = !inCodeBlock
                                continue
                            }
                            if (inCodeBlock || !line.startsWith("#")) continue
                            val level = line.takeWhile { it == '#' }.length
                            if (level !in 1..6) continue
                            // Requires whitespace after the hashes, so "#tag" is not a heading
                            // while "# Tag" is.
                            if (line.getOrNull(level)?.isWhitespace() != true) continue
                            // Drops closing hashes, e.g. "## Intro ##" gives "Intro".
                            val title = line.substring(level).trim().trimEnd('#').trim()
                            if (title.isEmpty()) continue
                            // Searching from the end of the last match maps repeated titles to
                            // successive occurrences; a title that is not found leaves searchFrom
                            // unchanged.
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
            viewLoading(false)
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
                    renderedMarkdown = RenderedMarkdown(viewGeneration, text, result.headings, state.content)
                    val textView = markdownContent
                    for (plugin in markwon.e as List<p3>) {
                        plugin.d(textView, text)
                    }
                    // Precompute the text off the main thread before it is set on the view
                    val textSetter = markwon.f as tl3
                    val afterSetText = f82(23, markwon, textView)
                    // Each call takes a new number from the shared counter and passes it to the
                    // task.
                    val generation = (textSetter.e as AtomicLong).incrementAndGet()
                    // A weak reference keeps the queued task from holding the view alive.
                    val viewReference = WeakReference(textView)
                    val params = qla.u(textView)
                    try {
                        (textSetter.f as ExecutorService).execute(
                            uo4(textSetter, viewReference, text, params, generation, afterSetText)
                        )
                    } catch (e: RejectedExecutionException) {
                        (textSetter.d as (CharSequence, Throwable) -> Unit).invoke(text, e)
                    }
                }
            }
        }

    }
