package frames;

import android.graphics.Typeface;

public interface TypefaceCallback {
    // Receives a typeface
    void onTypefaceLoaded(Typeface typeface);
}
