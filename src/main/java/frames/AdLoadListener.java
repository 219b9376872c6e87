package frames;

/** The listener that a banner loader reports to; target is the ad container of the given kind. */
public final class AdLoadListener {
    public final Object target;
    public final int kind;

    public AdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
