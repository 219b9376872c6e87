/*
 * A display value that keeps only its label and returns it from toString, so a list showing it
 * prints the label text.
 */
package frames;

public final class LabelValue {
    public static final ScalarJsonCodec POOL = new ScalarJsonCodec(6);
    public final String label;

    // Only the label is kept; the second argument is ignored.
    public LabelValue(String label, String value) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
