package frames;

/** Holds one object that its owner hands on, such as the page that reports errors. */
public final class ReferenceHolder {
    public Object target;

    public ReferenceHolder(Object target) {
        this.target = target;
    }
}
