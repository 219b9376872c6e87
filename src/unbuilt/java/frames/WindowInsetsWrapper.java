package frames;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsBase {
   public WindowInsetsWrapper(lq8 host, WindowInsets insets) {
      super(host, insets);
   }
}
