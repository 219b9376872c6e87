package frames;

import android.content.Context;

/** The app data scan of the later phase: only the folders of apps no longer installed. */
public final class ResidualFilesTask extends CacheCleanTask {
    public ResidualFilesTask(Context context, ScanCallback callback) {
        super(context, callback, false);
    }

    @Override
    public boolean takesCaches() {
        return false;
    }
}
