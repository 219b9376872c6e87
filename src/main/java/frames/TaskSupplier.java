/*
 * Deferred call on a tu1 target that picks one of two static methods by kind and returns its
 * result.
 */
package frames;

public final class TaskSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final yads.tu1 target;

    public TaskSupplier(yads.tu1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        yads.tu1 target = this.target;
        // kind 0 calls tu1.a(target), and every other value calls tu1.b(target).
        switch (kind) {
            case 0:
                return yads.tu1.a(target);
            default:
                return yads.tu1.b(target);
        }
    }
}
