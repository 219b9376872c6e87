/*
 * Adapts a two-argument function to one of two static handlers, chosen by mode, both called on the
 * same target.
 */
package frames;

public final class StringPairInvoker implements PairFunction {
    public final int mode;
    public final yads.StringPairTarget target;

    public StringPairInvoker(yads.StringPairTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // frames.PairFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so a non-string argument throws ClassCastException.
        String first = (String) obj;
        String second = (String) obj2;
        // Mode 0 selects the default handler; every other mode value uses the alternate one.
        switch (this.mode) {
            case 0:
                return yads.DefaultStringPairHandler.handle(this.target, first, second);
            default:
                return yads.AlternateStringPairHandler.handle(this.target, first, second);
        }
    }
}
