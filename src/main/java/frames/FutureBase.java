package frames;

/** A future whose outcome, once set, is held in value. */
public abstract class FutureBase {
    public volatile Object value;
}
