/*
 * Reacts to asynchronous font loading for a text drawable by marking its text width dirty and
 * redrawing. The drawable is reached through a reference stored on the shared state, so nothing is
 * redrawn once that reference yields null.
 */
package frames;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class DrawableFontCallback extends FontLoadCallback
{
    public final TextDrawableState owner;

    public DrawableFontCallback(TextDrawableState owner)
    {
        this.owner = owner;
    }

    /**
     * A failed request still invalidates, so the text is remeasured and drawn with whatever
     * typeface is already in place.
     */
    @Override // FontLoadCallback
    public final void onFontRequestFailed(int reason)
    {
        TextDrawableState state = this.owner;
        state.widthDirty = true;
        Drawable drawable = (TextDrawable) state.drawableRef.get();
        if (drawable != null)
        {
            drawable.invalidateSelf();
        }
    }

    @Override // FontLoadCallback
    public final void onFontRetrieved(Typeface typeface, boolean isFallbackFont)
    {
        // A fallback font is ignored. Only a non-fallback typeface triggers the remeasure.
        if (!isFallbackFont)
        {
            TextDrawableState state = this.owner;
            state.widthDirty = true;
            Drawable drawable = (TextDrawable) state.drawableRef.get();
            if (drawable != null)
            {
                drawable.invalidateSelf();
            }
        }
    }
}
