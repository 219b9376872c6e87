package frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

/**
 * Рендерер текста с эффектами (контур, тени) и фоном, либо растрового
 * изображения. Использует {@link StaticLayout} для многострочного текста.
 */
public final class StaticTextRenderer {

    // Основные данные
    public CharSequence text;
    public StaticLayout layout;

    public int maxLines;
    public int lineCount;
    public int ellipsizeWidth;
    /**
     * Смещение, на которое сдвигается холст перед отрисовкой текста.
     */
    public int offsetX, offsetY;
    public int paddingTop, paddingRight, paddingBottom, paddingLeft;


    public float scale;

    public float textSize, lineSpacingPx, lineSpacingScale, letterSpacing;


    public float rotation, alpha;

    /**
     * Color used for text.
     */
    public int textColor;
    /**
     * Text effect: 1 outline, 2 shadow, 3 and 4 two opposite shadows.
     */
    public int effectType;
    /**
     * Text alignment.
     */
    public Layout.Alignment alignment;


    /**
     * Color used for shadow or outline.
     */
    public int shadowColor;
    public int strokeColor;
    /**
     * Background color drawn behind the text.
     */
    public int backgroundColor;

    /**
     * Bitmap drawn instead of the text.
     */
    public Bitmap bitmap;
    public final Paint bitmapPaint;

    /**
     * Paint used for the background.
     */
    public final Paint backgroundPaint;

    /**
     * Paint used for rendering text.
     */
    public final TextPaint textPaint;

    public final float defaultLineSpacing;
    public final float defaultLineMultiplier;
    public final float strokeWidth;
    public final float shadowOffset;
    /**
     * Horizontal padding of the background rectangle.
     */
    public int backgroundPadding;
    public StaticLayout strokeLayout;

    /**
     * Constructor.
     */
    public StaticTextRenderer(final Context context) {
        TypedArray a = context.obtainStyledAttributes(null, new int[] { android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier }, 0, 0);
        defaultLineSpacing = a.getDimensionPixelSize(0, 0);
        defaultLineMultiplier = a.getFloat(1, 1f);
        a.recycle();

        strokeWidth = Math.round(2.0f * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        shadowOffset = shadowRadius = strokeWidth;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }



    /**
     * Размер тени (радиус).
     */
    public final float shadowRadius;

    /**
     * Draw the text or the bitmap.
     *
     * @param text true to draw the text layouts, false to draw {@link #bitmap}
     *             into {@link #bitmapBounds}
     */
    public final void draw(Canvas canvas, final boolean text) {
        if(text) {
            final Layout layout = this.layout;
            final Layout strokeLayout = this.strokeLayout;

            if(layout == null || strokeLayout == null)
                return;

            int saveCount = canvas.save();

            canvas.translate(offsetX, offsetY);

            if(Color.alpha(backgroundColor) > 0) {
                final Paint backgroundPaint = this.backgroundPaint;
                backgroundPaint.setColor(backgroundColor);
                canvas.drawRect(-backgroundPadding, 0,
                        layout.getWidth() + backgroundPadding,
                        layout.getHeight(), backgroundPaint);
            }

            TextPaint paint = textPaint;
            if(effectType == 1) {
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(shadowColor);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                strokeLayout.draw(canvas);
            } else if(effectType == 2) {
                paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
            } else if(effectType == 3 || effectType == 4) {
                // type 3 puts the white shadow up-left, type 4 puts it down-right
                final boolean lightFirst = effectType == 3;
                int color0 = lightFirst ? -1 : shadowColor;
                int color1 = lightFirst ? shadowColor : -1;
                final float offset = shadowRadius / 2f;
                paint.setColor(textColor);
                paint.setStyle(Paint.Style.FILL);

                paint.setShadowLayer(shadowRadius, -offset, -offset, color0);
                strokeLayout.draw(canvas);
                paint.setShadowLayer(shadowRadius, offset, offset, color1);
            }

            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            layout.draw(canvas);
            paint.setShadowLayer(0, 0, 0, 0);
            canvas.restoreToCount(saveCount);
        } else {
            canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
        }
    }

    public Rect bitmapBounds;
}
