/*
 * A Checks2 whose getText returns the fixed string passed to its constructor.
 */
package frames;

public final class StringItem extends Checks2 {
    public final String text;

    public StringItem(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
