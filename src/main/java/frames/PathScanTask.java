/*
 * One scan of the scan service's paths, run by FileScanTask: it hands the paths to the scanner
 * and is marked cancelled when the scan is interrupted.
 */
package frames;

import java.util.List;

public final class PathScanTask implements ScanRequest {
    public final List<String> paths;
    public final Object callback;
    public final int kind;
    public volatile boolean cancelled;
    public volatile boolean finished;

    public PathScanTask(List<String> paths, Object callback, int kind) {
        this.paths = paths;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public List<String> getTarget() {
        return paths;
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanFinish() {
        finished = true;
    }

    @Override
    public void onScanCancel() {
        cancelled = true;
    }
}
