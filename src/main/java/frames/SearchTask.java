package frames;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the files under a folder whose names hold the query, ignoring case (the folder chooser's
 * search, TaggedAdapter.startSearch); the found files are the result's data.
 */
public final class SearchTask extends TaskManager {
    public final FolderChooserDialog builder;
    public final String path;
    public final String query;
    public final List<File> found = new ArrayList<>();
    /** Who hears the found files, as the chooser set it. */
    public Object callback;

    public SearchTask(FolderChooserDialog builder, String path, String query) {
        this.builder = builder;
        this.path = path;
        this.query = query;
    }

    /** Starts the search, on its own thread when async. */
    public void execute(boolean async) {
        start(async);
    }

    @Override
    public boolean execute() {
        search(new File(path), query.toLowerCase(Locale.ROOT));
        result.data = found;
        return !isCancelled();
    }

    private void search(File dir, String name) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (isCancelled()) {
                return;
            }
            if (child.getName().toLowerCase(Locale.ROOT).contains(name)) {
                found.add(child);
            }
            if (child.isDirectory()) {
                search(child, name);
            }
        }
    }
}
