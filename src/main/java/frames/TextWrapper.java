/*
 * A text the measurement logger shows as it is, even in the short form that hides other strings.
 */
package frames;

public final class TextWrapper {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
