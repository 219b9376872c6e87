/* Sends the selected entries out of the app, as files to share (MultiTaskRunnable kind 9). */
package frames;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ExportUtil {
    private ExportUtil() {
    }

    public static void export(Context context, List items) {
        ArrayList<String> paths = new ArrayList<>(items.size());
        for (Object item : items) {
            paths.add(item instanceof FileEntry ? ((FileEntry) item).getPath() : String.valueOf(item));
        }
        ShareHelper.shareFiles(context, paths);
    }
}
