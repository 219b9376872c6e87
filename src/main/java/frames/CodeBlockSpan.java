/*
 * Styles a code block: its text is measured and drawn monospace at reduced size, and each line's
 * leading margin is filled with a faint tint of the text colour up to the canvas edge. Drawing
 * reuses a Rect and Paint taken from SpanDrawingCache, so each draw resets the paint's style and
 * colour before use.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class CodeBlockSpan extends MetricAffectingSpan implements LeadingMarginSpan {

    public final DvbScreenDefinition settings;
    /**
     * Both objects come from SpanDrawingCache rather than being created per span, so their
     * contents can change between draws.
     */
    public final Rect bounds = SpanDrawingCache.sharedRect;
    public final Paint backgroundPaint = SpanDrawingCache.sharedPaint;

    public CodeBlockSpan(DvbScreenDefinition settings) {
        this.settings = settings;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        final Paint backgroundPaint = this.backgroundPaint;
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(CommonUtils.applyAlpha(p.getColor(), 25));
        final int right;
        final int left;
        // The background spans from the margin to the canvas edge on the text's side.
        if (dir > 0) {
            // Example: x = 40 on a 1080-pixel canvas gives a rect from 40 to 1080; for
            // right-to-left text with x = 1040, it runs from -40 to 1040.
            left = x ;
            right = canvas.getWidth();
        } else {
            right = x ;
            left = x - canvas.getWidth();
        }
        bounds.set(left, top, right, bottom);
        canvas.drawRect(bounds, backgroundPaint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same margin applies to first and later lines, since first is ignored.
        return settings.codeBlockMargin;
    }

    // Code text is drawn monospace at 87% of the current size.
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(Typeface.MONOSPACE);
        tp.setTextSize(tp.getTextSize() * 0.87F);
    }

    /**
     * Matches updateDrawState so lines are measured at the size they are drawn, e.g. 16px text
     * becomes 13.92px in both.
     */
    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.setTypeface(Typeface.MONOSPACE);
        tp.setTextSize(tp.getTextSize() * 0.87F);
    }
}
