/*
 * Holds four public, mutable text fields and has no behaviour of its own.
 */
package frames;

public final class StringHolder {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;
}
