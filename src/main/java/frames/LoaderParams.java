package frames;

/** What a content loader is built with: its context, a size limit and whether it is enabled. */
public final class LoaderParams {
    public final Object context;
    public final int limit;
    public final boolean enabled;

    public LoaderParams(Object context, int limit, boolean enabled) {
        this.context = context;
        this.limit = limit;
        this.enabled = enabled;
    }
}
