package frames;

/** The object a delayed task (DeferredTask kind 0) works on. */
public final class OwnerRef {
    public final Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
