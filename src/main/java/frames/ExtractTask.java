package frames;

import java.util.ArrayList;
import java.util.List;

/**
 * Extracts archives: its progress dialog retries it, deletes the first entry's partial output when
 * the user gives up, and leaves its notification when it runs in the background.
 */
public class ExtractTask extends TaskManager {
    public final List<FileNode> files = new ArrayList<>();
    public final ArrayList<ExtractEntry> entries = new ArrayList<>();
    /** Where each entry's file was written, by the entry's path. */
    public final java.util.Map<String, String> outputPaths = new java.util.HashMap<>();
    public boolean background;
    /** Set when the dialog starts the task again after a failure. */
    public boolean retry;

    public boolean isBackground() {
        return background;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public List<FileNode> getFiles() {
        return files;
    }

    public ArrayList<ExtractEntry> getEntries() {
        return entries;
    }

    /** The output written for the entry at path, or null when none is known. */
    public String getOutputPath(String path) {
        return outputPaths.get(path);
    }
}
