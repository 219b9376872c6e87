/*
 * The locale that a context's resources use: the first of its configuration's locales.
 */
package frames;

import android.content.Context;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
