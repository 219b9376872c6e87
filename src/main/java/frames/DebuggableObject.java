/*
 * Lets objects render themselves as text. Subclasses supply their fields through dumpFields. The
 * final toString methods hand the object to a CompactPrinter for one-line output or to a
 * MultilinePrinter for indented output, and both write into a StringBuilder.
 */
package frames;

public abstract class DebuggableObject {
    public DebuggableObject() {}

    public DebuggableObject(int i) {}

    public abstract void dumpFields(FieldPrinter output);

    public String getTypeName() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        toString(sb);
        return sb.toString();
    }

    public final void toString(StringBuilder sb) {
        // Each call uses a fresh single-line printer aimed at the caller's builder, so the text is
        // appended to whatever sb already holds.
        CompactPrinter printer = new CompactPrinter();
        printer.multiline = false;
        printer.output = sb;
        printer.print(this);
    }

    public final String toStringMultiline() {
        StringBuilder sb = new StringBuilder();
        toStringMultiline(sb, 0, true);
        return sb.toString();
    }

    public final void toStringMultiline(StringBuilder sb, int depth, boolean topLevel) {
        new MultilinePrinter(sb, depth, topLevel).print(this);
    }
}
