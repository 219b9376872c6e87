/*
 * Returns one object per get call: kind 0 delegates to yads.hk0.a(), and any other kind builds a
 * new yads.vj0.
 */
package frames;

public final class FactorySupplier implements yads.yx4 {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return yads.hk0.a();
            default:
                return new yads.vj0();
        }
    }
}
