package frames;

/** Wraps the holder of a web page's full-screen controller (RunnableDispatcher kind 6), which may have none yet. */
public final class CustomViewWrapper {
    public final Holder holder;

    public CustomViewWrapper(Holder holder) {
        this.holder = holder;
    }

    /** The page part that owns the controller once one is attached. */
    public static final class Holder {
        public CustomViewController controller;
    }
}
