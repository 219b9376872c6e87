package frames;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import com.selvinex.filemanager.MainActivity;

import java.io.File;

/** The main screen's action bar: shows the open directory's name as its title. */
public final class ToolbarHelper {
    public final Context context;
    public final ActionBar actionBar;

    public ToolbarHelper(Context context, ActionBar actionBar) {
        this.context = context;
        this.actionBar = actionBar;
    }

    public void showDirectory(String path) {
        String name = new File(path).getName();
        actionBar.setTitle(name.isEmpty() ? path : name);
    }

    /** Shows the main screen's open folder again, as after a selection ends. */
    public void refresh() {
        if (context instanceof MainActivity) {
            String path = ((MainActivity) context).getCurrentPath();
            if (path != null) {
                showDirectory(path);
            }
        }
    }

    /** Enters or leaves the main screen's selection mode; leaving shows the open folder again. */
    public void setSelectionMode(boolean on) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectionMode = on;
        }
        if (!on) {
            refresh();
        }
    }
}
