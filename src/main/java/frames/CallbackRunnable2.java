/*
 * Kotlin Function0 whose invoke returns the result of yads.cb3.a for kind 0, or of yads.cb3.b for
 * any other kind, each called with the stored target.
 */
package frames;

public final class CallbackRunnable2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final yads.cb3 target;

    public CallbackRunnable2(yads.cb3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return yads.cb3.a(this.target);
            default:
                return yads.cb3.b(this.target);
        }
    }
}
