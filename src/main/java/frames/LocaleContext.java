/*
 * Wraps a context so that its resources follow the current default locale, which the
 * application context keeps from its start until it is told of a change.
 */
package frames;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleContext {
    public static Context wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }
}
