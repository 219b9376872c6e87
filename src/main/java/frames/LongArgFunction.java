/*
 * Function1 that unboxes a Long argument and passes it, together with two captured objects, to one
 * of two static calls picked by mode.
 */
package frames;

public final class LongArgFunction implements kotlin.jvm.functions.Function1 {
    public final yads.vh1 receiver;
    public final yads.us4 argument;
    public final int mode;

    public LongArgFunction(yads.vh1 vh1Var, yads.us4 us4Var, int i) {
        this.mode = i;
        this.receiver = vh1Var;
        this.argument = us4Var;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        yads.us4 us4Var = this.argument;
        yads.vh1 vh1Var = this.receiver;
        // A non-Long argument throws ClassCastException and a null one throws NullPointerException
        // here, before the mode is checked.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                return yads.ph1.a(vh1Var, us4Var, longValue);
            default:
                return yads.ph1.b(vh1Var, us4Var, longValue);
        }
    }
}
