package frames

/**
 * A Markdown file too large to render as one text, held as its lines.
 */
class MarkdownDocument(val lines: List<String>)
