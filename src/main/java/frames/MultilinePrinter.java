/*
 * The indented FieldPrinter of DebuggableObject.toStringMultiline: it starts at the given depth,
 * and a nested (not top-level) object begins on the current line.
 */
package frames;

public final class MultilinePrinter extends FieldPrinter {
    public final boolean topLevel;

    public MultilinePrinter(StringBuilder output, int depth, boolean topLevel) {
        this.output = output;
        this.depth = depth;
        this.topLevel = topLevel;
        this.multiline = true;
    }

    @Override
    public void print(DebuggableObject object) {
        if (topLevel) {
            for (int i = 0; i < depth; i++) {
                output.append("  ");
            }
        }
        super.print(object);
    }
}
