package frames;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * What a TextDrawable shares with its font callback (DrawableFontCallback): the paint, whether the
 * text width must be measured again, and the drawable to redraw, held weakly.
 */
public class TextDrawableState {
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public boolean widthDirty = true;
    public WeakReference<TextDrawable> drawableRef;
    private float width;

    public TextDrawableState(TextDrawable drawable) {
        drawableRef = new WeakReference<>(drawable);
    }

    public float getTextWidth(CharSequence text) {
        if (widthDirty) {
            width = text == null ? 0f : paint.measureText(text, 0, text.length());
            widthDirty = false;
        }
        return width;
    }
}
