/*
 * Stand-in for a touch handler inside an ad SDK (yads.rf1), which no registry serves: it hands the
 * view and the event to the function it is given and returns its answer.
 */
package yads;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class rf1 {
    public static boolean a(Function2 handler, View view, MotionEvent event) {
        return Boolean.TRUE.equals(handler.invoke(view, event));
    }
}
