package frames;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws one line of text; its width is measured again after the font changes. */
public class TextDrawable extends Drawable {
    public final TextDrawableState state = new TextDrawableState(this);
    public CharSequence text;

    public TextDrawable(CharSequence text) {
        this.text = text;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(state.getTextWidth(text));
    }

    @Override
    public void draw(Canvas canvas) {
        if (text != null) {
            canvas.drawText(text, 0, text.length(), getBounds().left, getBounds().bottom - state.paint.descent(), state.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
