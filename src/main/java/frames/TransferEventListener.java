package frames;

/**
 * Hears one transfer: its progress (bytes loaded of total, time spent, the transfer's key) and
 * its end. DelegatingCallback hands both on to the listener it wraps.
 */
public interface TransferEventListener {
    void onProgress(long loaded, long total, long elapsed, String key);

    void onTransferEnd(String key, long start, int type, Object data, long end, long duration);
}
