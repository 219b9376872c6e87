package frames

/** The decoded text of a Markdown file, handed to the render step. */
class MarkdownRenderInput(val content: String)

/** What the render step gives: the rendered text, or the lines when it holds too many spans. */
sealed class MarkdownRenderResult

class SpannedMarkdownResult(val text: android.text.Spanned, val headings: List<MarkdownHeading>) : MarkdownRenderResult()

class LargeMarkdownResult(lines: kotlin.Lazy<List<String>>) : MarkdownRenderResult() {
    val lines: List<String> by lines
}

/** A heading of the outline: its level (1 to 6), title and start offset in the shown text. */
class MarkdownHeading(val level: Int, val title: String, val offset: Int)

/** The text on screen, with the render generation it belongs to and the source it came from. */
class MarkdownLoad(val generation: Long, val text: CharSequence, val headings: List<MarkdownHeading>, val source: String)

/** A document shown as a line list: its lines, each line's start offset and length, and its headings. */
class RenderedResult(
    val items: List<String>,
    val lineOffsets: IntArray,
    val lineLengths: IntArray,
    val headings: List<MarkdownHeading>,
) {
    val outlineItems: List<MarkdownHeading> get() = headings
}

/** A search match, from start to end (exclusive) in the shown text. */
class SearchMatch(val start: Int, val end: Int)
