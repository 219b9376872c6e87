package frames;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks an installed app for risks (TaskRunnable7 kind 16): a user app that the app store does not
 * list, or one on the known-malicious list. Each checked app is kept in results with its
 * "malicious_type" flags, and the listener hears of the progress.
 */
public final class AppRiskScanner {
    /** Told the scan's stage, its type and whether the checked app was added. */
    public interface Listener {
        void onProgress(int stage, int scanType, boolean added);
    }

    public final String packageName;
    public final int scanType;
    public final List<ExactSortKey> results = new ArrayList<>();
    public Listener listener;

    public AppRiskScanner(String packageName, int scanType) {
        this.packageName = packageName;
        this.scanType = scanType;
    }
}
