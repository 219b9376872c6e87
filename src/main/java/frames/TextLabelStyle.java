/*
 * Drawing shape that carries a text label with font, colour, spacing and rotation settings, plus a
 * run cache that dispose() empties.
 */
package frames;

public final class TextLabelStyle extends DrawingShape {
    public byte shapeType;
    public boolean bold = false;
    public int fontSize = 36;
    public int textColor = -16777216;
    public int backgroundColor = -1;
    public float lineSpacing = 0.2f;
    public float rotation;
    public String text;
    public TextRunCache runCache;

    @Override
    public final short getType() {
        // A shapeType of 0 reports type 2, and any other value reports 0.
        return this.shapeType == 0 ? (short) 2 : 0;
    }

    @Override
    public final void dispose() {
        // Each cache array and the paint are nulled before the cache is dropped, so a second call
        // finds no cache and only clears text again.
        text = null;
        TextRunCache cache = runCache;
        if (cache != null) {
            cache.runs = null;
            cache.lines = null;
            cache.widths = null;
            cache.offsets = null;
            cache.paint = null;
            cache.bounds = null;
            runCache = null;
        }
    }
}
