/*
 * Whether the screen shows the night theme.
 */
package frames;

import android.content.Context;
import android.content.res.Configuration;

public final class UiMode {
    private UiMode() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
