/*
 * Adapts one target to a Function1 whose kind picks which static helper overload receives the
 * argument.
 */
package frames;

public final class SwitchingInvoker implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final yads.yj1 target;

    public SwitchingInvoker(yads.yj1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // frames.ObjectFunction
    public final Object invoke(Object key) {
        yads.yj1 target = this.target;
        switch (this.kind) {
            case 0:
                return yads.sj1.b(target, ((Boolean) key).booleanValue());
            case 1:
                return yads.sj1.a(target, key);
            case 2:
                return yads.sj1.a(target, ((Integer) key).intValue());
            default:
                return yads.sj1.a(target, ((Boolean) key).booleanValue());
        }
    }
}
