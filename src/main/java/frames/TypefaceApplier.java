package frames;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A text appearance's size and style, applied to a paint with a typeface once the font is there. */
public class TypefaceApplier {
    public float textSize;
    public int textStyle;

    public TypefaceApplier(float textSize, int textStyle) {
        this.textSize = textSize;
        this.textStyle = textStyle;
    }

    public void apply(Context context, TextPaint paint, Typeface typeface) {
        Typeface styled = Typeface.create(typeface, textStyle);
        paint.setTypeface(styled);
        // What the typeface can't show of the style is faked on the paint.
        int missing = textStyle & ~styled.getStyle();
        paint.setFakeBoldText((missing & Typeface.BOLD) != 0);
        paint.setTextSkewX((missing & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        paint.setTextSize(textSize);
    }
}
