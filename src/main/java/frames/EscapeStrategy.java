/*
 * Writes a string to an output with the escapes of the format it goes into.
 */
package frames;

public interface EscapeStrategy {
    void escape(Appendable appendable, String str);
}
