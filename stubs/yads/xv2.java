/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kind 15) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

import android.app.Activity;

public class xv2 {
    public static void a(xv2 target, Activity activity) {
    }
}
