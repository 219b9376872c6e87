/*
 * Window insets read from the platform's insets, for the compat insets object (host) that holds
 * them: toWindowInsets gives the platform insets back.
 */
package frames;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBase extends WindowInsetsCompat {
    public final WindowInsetsCompat host;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        super(WindowInsetsCompat.toWindowInsetsCompat(insets));
        this.host = host;
    }
}
