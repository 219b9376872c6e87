/*
 * Hands the trash scan of an analysis (TaskThread kind 0's TrashScanner) to its tracker: when the
 * scan ends, the trash and uninstalled-app types of the analysis have finished.
 */
package frames;

import com.github.lorvono.trash.TrashType;

public final class TrashRequest implements ScanListener {
    // The tracker's type code of the trash card (AnalyzerController.CARD_TRASH).
    public static final int TYPE_TRASH = 6;
    // The same scan finds the uninstalled apps' folders (AnalyzerController.CARD_UNINSTALLED).
    public static final int TYPE_UNINSTALLED = 19;
    public final String path;
    public final AnalysisListener listener;

    public TrashRequest(String path, AnalysisListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void onScanStarted(boolean isDeep) {
        listener.notifyState(TYPE_TRASH, path, false);
    }

    @Override
    public void onTypeScanStarted(TrashType type) {
    }

    @Override
    public void onScanReset() {
    }

    @Override
    public void onScanFinished(boolean isDeep) {
        listener.notifyState(TYPE_UNINSTALLED, path, true);
        listener.notifyState(TYPE_TRASH, path, true);
    }

    @Override
    public void onScanStopped(boolean isDeep) {
        listener.notifyState(TYPE_UNINSTALLED, path, true);
        listener.notifyState(TYPE_TRASH, path, true);
    }

    @Override
    public void onTypeScanFinished(boolean isDeep, TrashType type, long size) {
    }

    @Override
    public void onScanProgress(int progress, long scannedSize, String path, boolean isDeep) {
    }
}
