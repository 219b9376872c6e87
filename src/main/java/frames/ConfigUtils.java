package frames;

import android.content.Context;
import android.content.res.Configuration;

/** Applies a configuration to a context's resources again (after a theme choice). */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static void apply(Context context, Configuration configuration) {
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
