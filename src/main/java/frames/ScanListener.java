/*
 * Receives scan lifecycle events: start, reset, per-type start and finish with size, progress with
 * path, finish and stop. Most of them carry whether the scan is deep.
 */
package frames;

import com.github.lorvono.trash.TrashType;

public interface ScanListener {
    void onScanStarted(boolean isDeep);
    void onTypeScanStarted(TrashType type);
    void onScanReset();
    void onScanFinished(boolean isDeep);
    void onScanStopped(boolean isDeep);
    void onTypeScanFinished(boolean isDeep, TrashType type, long size);
    void onScanProgress(int progress, long scannedSize, String path, boolean isDeep);
}
