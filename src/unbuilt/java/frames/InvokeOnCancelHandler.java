/*
 * Cancellation handler that wraps a function. cancel passes the Throwable to it, invoke casts its
 * argument to Throwable, does the same and returns mh2.a, and toString shows the function's class
 * and this handler's address.
 */
package frames;

final class InvokeOnCancelHandler extends CancellationHandler {
    private final UnaryFunction<Throwable, mh2> onCancel;

    public InvokeOnCancelHandler(UnaryFunction<? super Throwable, mh2> onCancel) {
        this.onCancel = (UnaryFunction<Throwable, mh2>)onCancel;
    }

    @Override
    public void cancel(Throwable th) {
        this.onCancel.invoke(th);
    }

    @Override
    public Object invoke(Object arg1) {
        this.cancel((Throwable)arg1);
        return mh2.a;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + DebugFormat.className(this.onCancel) + "@" + DebugFormat.address(this) + ']';
    }
}
