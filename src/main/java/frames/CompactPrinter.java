/*
 * The one-line FieldPrinter of DebuggableObject.toString.
 */
package frames;

public final class CompactPrinter extends FieldPrinter {
}
