package frames;

import java.lang.ref.WeakReference;

/**
 * What a TextDrawable shares with its font callback (DrawableFontCallback): whether the text width
 * must be measured again, and the drawable to redraw, held weakly.
 */
public class TextDrawableState {
    public boolean widthDirty = true;
    public WeakReference<TextDrawable> drawableRef;

    public TextDrawableState(TextDrawable drawable) {
        drawableRef = new WeakReference<>(drawable);
    }
}
