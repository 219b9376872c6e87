package frames;

/** A listener that a TrimMemoryRegistry adds and removes. */
public interface TrimMemoryListener {
}
