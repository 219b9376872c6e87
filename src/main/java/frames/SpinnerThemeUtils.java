/*
 * Sets a spinner adapter's drop-down theme only when it differs from the current one.
 */
package frames;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class SpinnerThemeUtils {

    public static void setDropDownTheme(@NonNull ThemedSpinnerAdapter adapter,
                                        @Nullable Resources.Theme resources) {
        var oldResources = adapter.getDropDownViewTheme();
        // Objects.equals treats two nulls as equal, so clearing an already null theme does
        // nothing.
        if (!Objects.equals(oldResources, resources)) {
            adapter.setDropDownViewTheme(resources);
        }
    }
}
