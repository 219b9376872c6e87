/*
 * Shows a message on the UI thread; the kind chooses the message's form. Kind 8: the string
 * resource, for the archive opener (RunnableDispatcher kind 21).
 */
package frames;

import android.content.Context;

public final class ToastRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public ToastRunnable(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ToastUtils.show((Context) target, value);
                return;
            default:
                throw new IllegalStateException("ToastRunnable kind " + kind);
        }
    }
}
