/*
 * What a downloadable-font load gave: the typeface, or the reason it failed (0 when it loaded;
 * the fail reasons of FontsContractCompat.FontRequestCallback otherwise).
 */
package frames;

import android.graphics.Typeface;

public final class LoaderResult {
    public final Typeface typeface;
    public final int result;

    public LoaderResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public LoaderResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
