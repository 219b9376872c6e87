package frames;

/** Kind-switched runnable of the storage scan: kind 0 hands the scan's result to one listener. */
public final class AnalyzeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public AnalyzeRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((DiskScanListener) target).onEntryScanned((ResourceEntry) value);
                break;
            default:
                throw new IllegalStateException("AnalyzeRunnable kind " + kind);
        }
    }
}
