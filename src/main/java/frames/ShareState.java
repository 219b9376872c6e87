package frames;

/** A share under way: its key and who hears its result. */
public class ShareState {
    public String key;
    public ShareListener listener;
}
