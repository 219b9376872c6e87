/*
 * Stand-in for a display helper inside the Yandex ad SDK (an ad SDK, which no registry serves):
 * SwitchCallable kind 14 asks it about a window manager; no ad is shown, so it answers nothing.
 */
package yads;

import android.view.WindowManager;

public class ni4 {

    public static Object a(WindowManager windowManager) {
        return null;
    }
}
