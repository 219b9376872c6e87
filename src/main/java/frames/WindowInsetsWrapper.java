/*
 * Passes the compat host and the platform insets to WindowInsetsBase unchanged and adds nothing.
 */
package frames;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsBase {
   public WindowInsetsWrapper(androidx.core.view.WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }
}
