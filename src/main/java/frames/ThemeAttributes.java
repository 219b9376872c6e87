/*
 * Reads values of theme attributes from a Context's theme. Each lookup goes through
 * resolveTypedValue, which yields null when the theme does not define the attribute; the boolean
 * getter then falls back to a default, while the required getters throw an
 * IllegalArgumentException naming the calling view class and the attribute resource.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * An internal class used as a helper for reading various theme attribute values.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributes {

    @Nullable
    public static TypedValue resolveTypedValue(@NonNull Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references, so an attribute pointing at another resource
        // resolves to its final value.
        boolean resolved = context.getTheme().resolveAttribute(attr, typedValue, true);
        if (!resolved) {
            return null;
        } else {
            return typedValue;
        }
    }

    public static boolean getBooleanAttr(@NonNull Context context, @AttrRes int attr, boolean v) {
        TypedValue value = resolveTypedValue(context, attr);
        boolean r;
        // Only a resolved value of type 18 is read as a boolean, nonzero meaning true; any other
        // type returns v.
        if (value != null && value.type == 18) {
            r = value.data != 0;
        } else {
            r = v;
        }

        return r;
    }

    public static int getRequiredAttrData(@NonNull Context context, @AttrRes int attr, @NonNull String callingViewName) {
        TypedValue value = resolveTypedValue(context, attr);
        // Returns the raw data word with no type check.
        if (value != null) {
            return value.data;
        } else {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", callingViewName, context.getResources().getResourceName(attr)));
        }
    }

    public static int getRequiredAttrForView(@NonNull View view, @AttrRes int attr) {
        String callingViewName = view.getClass().getCanonicalName();
        return getRequiredAttrData(view.getContext(), attr, callingViewName);
    }
}
