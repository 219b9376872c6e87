/*
 * The outcome of a font request: status 0 with the loaded typeface, or a failure status alone.
 */
package frames;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
