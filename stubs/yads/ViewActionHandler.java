/*
 * Stand-in for the Yandex ads SDK's handler of an ad view's actions (obfuscated in the SDK, which
 * is not built here): no ad is shown, so an action does nothing.
 */
package yads;

import android.view.View;

public class ViewActionHandler {
    public static Object handlePrimaryAction(ViewActionHandler handler, ViewContext context, ProtoRegistry registry, View view, ViewParams params, ViewCallback callback) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object handleSecondaryAction(ViewActionHandler handler, ViewContext context, ProtoRegistry registry, View view, ViewParams params, ViewCallback callback) {
        return kotlin.Unit.INSTANCE;
    }
}
