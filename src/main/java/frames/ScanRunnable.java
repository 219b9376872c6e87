package frames;

/**
 * TrashScanner's parallel starts of the remote side: mode 0 the remote cache task (60 points, 55
 * once the file task has started), mode 1 the image and video tasks (20 each), mode 2 the file
 * task (100).
 */
public final class ScanRunnable implements Runnable {
    public final TrashScanner scanner;
    public final int mode;

    public ScanRunnable(TrashScanner scanner, int mode) {
        this.scanner = scanner;
        this.mode = mode;
    }

    @Override
    public void run() {
        TrashScanner s = scanner;
        switch (mode) {
            case 0:
                s.remoteCacheTask.start(s.fileTask == null || !s.fileTask.started ? 60 : 55);
                return;
            case 1:
                if (s.imageTask != null) {
                    s.imageTask.start(20);
                }
                if (s.videoTask != null) {
                    s.videoTask.start(20);
                }
                return;
            case 2:
                s.fileTask.start(100);
                return;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
