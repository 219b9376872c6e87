/*
 * Writes a DebuggableObject as text into output: its type name (or class name) and, in braces,
 * what its dumpFields writes; multiline puts the braces' content on its own indented lines.
 */
package frames;

public class FieldPrinter {
    public StringBuilder output;
    public boolean multiline;
    public int depth;

    public void print(DebuggableObject object) {
        String name = object.getTypeName();
        output.append(name != null ? name : object.getClass().getSimpleName()).append('{');
        if (multiline) {
            depth++;
            output.append('\n');
        }
        object.dumpFields(this);
        if (multiline) {
            depth--;
            for (int i = 0; i < depth; i++) {
                output.append("  ");
            }
        }
        output.append('}');
    }
}
