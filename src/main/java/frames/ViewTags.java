/*
 * The view helpers' shared statics: the map of views to their running property animators, and
 * the attribute and insets calls, handed on to ViewCompat.
 */
package frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewTags {
    public static WeakHashMap viewMap = null;

    private ViewTags() {
    }

    /** Keeps the styleable's attribute data on the view for the layout inspector. */
    public static void storeAttributes(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray values, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, defStyleRes);
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
