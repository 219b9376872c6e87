package frames;

/**
 * Function object that forwards its argument, together with three captured
 * values, to {@code yads.sj1.a} (mode 0) or {@code yads.sj1.b} (any other mode).
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final yads.yj1 firstArg;
    public final yads.oj1 secondArg;
    public final yads.qy1 thirdArg;

    public DispatchFunction(yads.yj1 firstArg, yads.oj1 secondArg, yads.qy1 thirdArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }


    @Override
    public final Object invoke(final Object value) {
        return switch (mode) {
            case 0 -> yads.sj1.a(firstArg, secondArg, thirdArg, value);
            default -> yads.sj1.b(firstArg, secondArg, thirdArg, value);
        };
    }
}
