/*
 * The text theme that CodeBlockSpan draws code blocks with: the leading margin of a code block.
 */
package frames;

public class DvbScreenDefinition {
    public final int codeBlockMargin;

    public DvbScreenDefinition(int codeBlockMargin) {
        this.codeBlockMargin = codeBlockMargin;
    }
}
