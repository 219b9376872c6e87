package frames;

import android.content.Context;

/** How a path's list is shown (0 rows, otherwise a grid), kept beside the folder's display config under the path. */
public final class DisplayModes {

    private DisplayModes() {
    }

    public static int getDisplayMode(Context context, String path) {
        return context.getSharedPreferences("folder_display", Context.MODE_PRIVATE).getInt(path + "#display_mode", 0);
    }
}
