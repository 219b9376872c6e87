/*
 * Record holding one text string, tagged with a fixed type code.
 */
package frames;

/**
 * 文本载荷
 */
public final class TextPayload implements TypedRecord {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        // Fixed type code for this record.
        return 1852994675;
    }
}
