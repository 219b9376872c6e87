/*
 * The app's merged Function0 lambda: a kind and the captured owner. Callers hand it to
 * kotlin.LazyKt.lazy as the initializer or keep it as a fragment's presenter; invoke runs the
 * body that the kind names. A kind whose creating call site is not in the build throws.
 */
package frames;

public final class CallbackOwner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public CallbackOwner(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // AppLabelDatabase_Impl's DAO, built on first use.
                return new AppLabelDao_Impl((androidx.room.RoomDatabase) this.owner);
            case 25:
                // ProcessTagger's process name, from its process details source.
                return ((ProcessInfoSource) this.owner).getProcessName();
            default:
                throw new IllegalStateException("CallbackOwner: unknown kind " + this.kind);
        }
    }
}
