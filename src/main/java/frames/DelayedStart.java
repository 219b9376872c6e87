package frames;

import com.github.lorvono.trash.TrashType;

/** Posted by TrashScanner.scheduleDelayed: tells the listeners that the type finished with size bytes. */
public final class DelayedStart implements Runnable {
    public final TrashScanner scanner;
    public final boolean remote;
    public final TrashType type;
    public final long size;

    public DelayedStart(TrashScanner scanner, boolean remote, TrashType type, long size) {
        this.scanner = scanner;
        this.remote = remote;
        this.type = type;
        this.size = size;
    }

    @Override
    public void run() {
        if (!scanner.isStopped(remote)) {
            scanner.onTypeFinished(remote, type, size);
        }
    }
}
