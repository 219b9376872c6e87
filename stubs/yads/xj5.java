/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kind 14) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

import android.view.View;
import android.view.ViewGroup;

public final class xj5 {
    /** Adds the ad view to its container; no ad is shown, so there is none to add. */
    public static void a(ViewGroup container, View view) {
    }
}
