package frames;

import android.graphics.drawable.Drawable;

/** A drawable of text that its font callback (DrawableFontCallback) redraws once the font is there. */
public abstract class TextDrawable extends Drawable {
}
