/*
 * Two helpers that the first commit names on one class: closing a socket or stream without
 * letting its error through, and the type rows of the recent page's type chooser.
 */
package frames;

import android.content.Context;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public final class Closeables {

    /** The kinds FileTypes.getMimeCategory tells apart (1 image to 5 apk), with their labels. */
    private static final int[] TYPE_LABELS = {R.string.recent_type_image, R.string.recent_type_audio,
            R.string.recent_type_video, R.string.recent_type_document, R.string.recent_type_apk};

    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * One row per file kind, all ticked: the page starts with every kind shown, and the chooser
     * changes the ticks on this same list, which the page keeps.
     */
    public static ArrayList loadRecentEntries(Context context) {
        ArrayList entries = new ArrayList(TYPE_LABELS.length);
        for (int i = 0; i < TYPE_LABELS.length; i++) {
            RecentFileSelectTypeItem item = new RecentFileSelectTypeItem();
            item.name = context.getString(TYPE_LABELS[i]);
            item.packageName = String.valueOf(i + 1);
            item.isChecked = true;
            entries.add(item);
        }
        return entries;
    }
}
