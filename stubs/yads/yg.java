/*
 * Stand-in for an obfuscated type of the Yandex ads SDK (DispatchTask kind 16) (an ad SDK, which no registry serves; no ad is loaded).
 */
package yads;

import android.app.Activity;

public class yg {
    public static void a(yg target, Activity activity) {
    }
}
