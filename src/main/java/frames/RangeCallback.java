package frames;

/** Hears a range (its start and end) together with the value that it was posted with (DeferredCall kind 5). */
public interface RangeCallback {
    void onRange(int start, int end, int value);
}
