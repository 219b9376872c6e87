/*
 * Kotlin one-argument function that forwards each call to one of four static yads.t61 methods
 * picked by kind, passing the three objects captured at construction and then the call's argument,
 * and returning that method's result unchanged.
 */
package frames;

public final class FunctionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final yads.a81 owner;
    public final yads.my1 transform;
    public final yads.qy1 options;

    public FunctionDispatcher(yads.a81 owner, yads.my1 transform, yads.qy1 options, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.transform = transform;
        this.options = options;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return yads.t61.b(this.owner, this.transform, this.options, input);
            case 1:
                return yads.t61.a(this.owner, this.transform, this.options, input);
            case 2:
                return yads.t61.d(this.owner, this.transform, this.options, input);
            // Every kind other than 0, 1 and 2 goes to c.
            default:
                return yads.t61.c(this.owner, this.transform, this.options, input);
        }
    }
}
