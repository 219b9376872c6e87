/*
 * Singleton factory that wraps two one-argument and two no-argument Kotlin functions into an
 * OnBackInvokedCallback backed by BackAnimationCallbackAdapter.
 */
package frames;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(kotlin.jvm.functions.Function1 objectFunction, kotlin.jvm.functions.Function1 objectFunction2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // before the adapter is built.
        objectFunction.getClass();
        objectFunction2.getClass();
        action.getClass();
        action2.getClass();
        return new BackAnimationCallbackAdapter(objectFunction, objectFunction2, action, action2);
    }
}
