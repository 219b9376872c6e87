/*
 * Stand-in for a view binder inside an ad SDK (yads.u91), which no registry serves;
 * ViewActionFunction calls its two steps. No ad is loaded here, so neither step binds anything.
 */
package yads;

import android.view.View;

public final class u91 {
    public static Object a(u91 owner, View view, kw0 listener, qy1 options, ou1 settings, Object step) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(u91 owner, View view, kw0 listener, qy1 options, ou1 settings, Object step) {
        return kotlin.Unit.INSTANCE;
    }
}
