package frames;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's pages that list files: holds the page's path and the state flags
 * that the screen and the list's handlers read and set.
 */
public class BaseFileFragment extends Fragment {

    public Context context;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The folder or location that the page shows. */
    public String currentPath;
    public int viewType;
    public int secondaryTextColor;
    public boolean showCheckboxes;
    public boolean visible;
    public boolean navigating;
    public boolean finished;
    public boolean progressVisible;
    public boolean needsRefresh;
    public boolean needsReload;
    public boolean updatePending;
    /** A file to show once the pending update has run. */
    public String pendingFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onDestroy() {
        finished = true;
        super.onDestroy();
    }

    public String getCurrentPath() {
        return currentPath;
    }

    /** The path whose display settings the page uses; a page of its own kind tells its own. */
    public String getRootPath() {
        return currentPath;
    }

    /** Shows the page's entries again; force reloads them even when nothing seems changed. */
    public void refresh(boolean force) {
    }
}
