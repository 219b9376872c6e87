/*
 * Adapts a processor to ObjectFunction: invoke casts its argument according to kind and passes it
 * with the processor to the matching static overload of h51.a.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class TransformAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final yads.u51 processor;

    public TransformAdapter(yads.u51 processor, int kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        yads.u51 processor = this.processor;
        switch (i) {
            // Kind 0 expects a Bitmap; every other kind expects a Drawable, and a mismatched
            // argument fails with ClassCastException.
            case 0:
                return yads.h51.a(processor, (Bitmap) obj);
            default:
                return yads.h51.a(processor, (Drawable) obj);
        }
    }
}
