/*
 * Writes a character as a Java unicode escape, as CharRangeMatcher's matcher notation shows it.
 */
package frames;

public final class CharEscapes {
    public static String escape(char c) {
        return String.format("\\u%04X", (int) c);
    }
}
