package frames;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(ObjectFunction objectFunction, ObjectFunction objectFunction2, Action action, Action action2) {
        objectFunction.getClass();
        objectFunction2.getClass();
        action.getClass();
        action2.getClass();
        return new BackCallbackAdapter(objectFunction, objectFunction2, action, action2);
    }
}
