package frames;

/** Holds a share's state; DeferredCall kind 9 reports its result as "code-text". */
public class ShareHolder {
    public final ShareState state;

    public ShareHolder(ShareState state) {
        this.state = state;
    }
}
