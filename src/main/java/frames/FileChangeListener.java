package frames;

import java.util.List;

/**
 * Told of the paths whose files changed, such as a storage that was removed (the main screen's
 * fileChangeListeners).
 */
public interface FileChangeListener {
    void onFilesChanged(List paths);
}
