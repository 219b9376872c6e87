/*
 * Value type for a numbered paragraph and its list of lines; equals and hashCode use both the
 * number and the list contents.
 */
package frames;

import java.util.ArrayList;

public final class TextParagraph {
    public int number;
    public final ArrayList textLines;

    /**
     * Starts with an empty mutable list for callers to fill; the list reference itself never
     * changes.
     */
    public TextParagraph(int i) {
        ArrayList arrayList = new ArrayList();
        this.number = i;
        this.textLines = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextParagraph)) {
            return false;
        }
        TextParagraph textParagraph = (TextParagraph) obj;
        // Equal numbers plus lines equal element by element, in the same order, make two
        // paragraphs equal.
        if (this.number == textParagraph.number) {
            return ObjectsUtil.areEqual(this.textLines, textParagraph.textLines);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode reads the list, so adding lines after storing a paragraph in a hash set or map
        // changes its hash.
        return this.textLines.hashCode() + (Integer.hashCode(this.number) * 31);
    }

    @Override
    public final String toString() {
        return "TextParagraph(num=" + this.number + ", textLines=" + this.textLines + ')';
    }
}
