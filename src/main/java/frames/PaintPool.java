package frames;

import android.graphics.Paint;

/**
 * The PDF overlay's stroke paint (MultiTypeDelegate.drawOverlay): one anti-aliased stroke Paint per
 * thread, reset to its defaults each time it is handed out.
 */
public final class PaintPool {
    public static final PaintPool instance = new PaintPool();

    private final ThreadLocal<Paint> paints = new ThreadLocal<Paint>() {
        @Override
        protected Paint initialValue() {
            return new Paint();
        }
    };

    public Paint obtain() {
        Paint paint = paints.get();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
