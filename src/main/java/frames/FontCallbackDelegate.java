/*
 * Wraps another font callback. A retrieved typeface is first applied to the paint by the applier,
 * using the stored context, and then passed on. Failures pass straight through with their reason
 * code.
 */
package frames;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackDelegate extends FontRetrievalCallback {
    public final FontRetrievalCallback delegate;
    public final TypefaceApplier applier;
    public final Context context;
    public final TextPaint paint;

    public FontCallbackDelegate(TypefaceApplier applier, Context context, TextPaint paint, FontRetrievalCallback delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFailed(int reason) {
        this.delegate.onFailed(reason);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean fontResourceUpdated) {
        // Because the typeface is applied before forwarding, the delegate sees the paint already
        // using the new typeface.
        this.applier.apply(this.context, this.paint, typeface);
        this.delegate.onTypefaceRetrieved(typeface, fontResourceUpdated);
    }
}
