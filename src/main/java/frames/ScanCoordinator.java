package frames;

/** Whether a scan of FileScanTask is under way, and when the last one was asked for. */
public final class ScanCoordinator {
    private static final ScanCoordinator INSTANCE = new ScanCoordinator();

    public volatile long preparedAt;
    public volatile boolean scanning;

    public static ScanCoordinator getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        preparedAt = System.currentTimeMillis();
    }

    public void onScanBegin() {
        scanning = true;
    }

    public void onScanEnd() {
        scanning = false;
    }
}
