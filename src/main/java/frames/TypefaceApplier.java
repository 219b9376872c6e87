package frames;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

/** A text appearance (material's TextAppearance) whose size and style go onto a paint once its font is there. */
public class TypefaceApplier extends TextAppearance {
    public TypefaceApplier(Context context, int styleRes) {
        super(context, styleRes);
    }

    public void apply(Context context, TextPaint paint, Typeface typeface) {
        updateTextPaintMeasureState(paint, typeface);
    }
}
