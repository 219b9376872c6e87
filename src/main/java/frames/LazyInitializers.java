/*
 * A merged Function0 lambda that kotlin.LazyKt.lazy runs as an initializer; the kind names the
 * value it makes. Kind 4 is DialogHelper's shared instance. A kind whose creating call site is not
 * in the first commit throws.
 */
package frames;

public final class LazyInitializers implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public LazyInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new DialogHelper();
            default:
                throw new IllegalStateException("LazyInitializers: unknown kind " + this.kind);
        }
    }
}
