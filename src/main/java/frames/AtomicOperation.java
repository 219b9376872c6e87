package frames;

import kotlinx.coroutines.internal.AtomicOp;

public abstract class AtomicOperation {
    public AtomicOp<?> atomicOp;

    public abstract void complete(AtomicOp<?> op, Object failure);

    /**
     * An unset op goes to the uninitialized-property error for "atomicOp" instead of being
     * returned to callers.
     */
    public final AtomicOp<?> getAtomicOp() {
        AtomicOp<?> atomicOp = this.atomicOp;
        if (atomicOp != null) {
            return atomicOp;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("atomicOp");
        return null;
    }

    public abstract Object prepare(AtomicOp<?> op);

    public final void setAtomicOp(AtomicOp<?> atomicOp) {
        this.atomicOp = atomicOp;
    }
}
