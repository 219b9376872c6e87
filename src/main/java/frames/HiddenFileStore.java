package frames;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The files that the hidden-files screen lists: each is kept at a hidden path with the path it
 * came from, in an index file in the app's files folder ("hidden path TAB original path" a line).
 * restore moves a file back and drops it from the index; flush writes the index.
 */
public final class HiddenFileStore {
    /** Set when the index changed and was not yet written. */
    public static boolean dirty;
    private static Map<String, String> index;

    private HiddenFileStore() {
    }

    private static File indexFile() {
        return new File(new File(AppContext.get().getFilesDir(), "hidden"), "index");
    }

    private static synchronized Map<String, String> index() {
        if (index == null) {
            index = new LinkedHashMap<>();
            File file = indexFile();
            if (file.isFile()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int tab = line.indexOf('\t');
                        if (tab > 0) index.put(line.substring(0, tab), line.substring(tab + 1));
                    }
                } catch (IOException e) {
                    // an unreadable index lists nothing
                }
            }
        }
        return index;
    }

    public static synchronized List<HiddenFileEntry> entries() {
        List<HiddenFileEntry> entries = new ArrayList<>();
        for (Map.Entry<String, String> e : index().entrySet()) {
            entries.add(new HiddenFileEntry(e.getKey(), e.getValue()));
        }
        return entries;
    }

    /** Moves the file back to where it came from; it stays listed when the move fails. */
    public static synchronized boolean restore(String hiddenPath) {
        String original = index().get(hiddenPath);
        if (original == null) return false;
        File target = new File(original);
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        if (target.exists() || !new File(hiddenPath).renameTo(target)) return false;
        index.remove(hiddenPath);
        dirty = true;
        return true;
    }

    public static synchronized void flush() {
        File file = indexFile();
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            for (Map.Entry<String, String> e : index().entrySet()) {
                writer.write(e.getKey() + "\t" + e.getValue() + "\n");
            }
        } catch (IOException e) {
            // the index stays dirty and is written at the next flush
            return;
        }
        dirty = false;
    }
}
