package frames;

import android.graphics.Typeface;

/** Hears an asynchronous font load: the typeface (maybe a fallback), or why the request failed. */
public abstract class FontLoadCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean isFallbackFont);

    public abstract void onFontRequestFailed(int reason);
}
