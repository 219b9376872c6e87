package frames;

import android.graphics.Typeface;

/** Hears the end of an asynchronous font request: the typeface, or the reason it failed. */
public abstract class FontRetrievalCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface, boolean fontResourceUpdated);

    public abstract void onFailed(int reason);
}
