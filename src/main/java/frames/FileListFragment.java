/*
 * The duplicate-file page as its menu (MenuClickListener) reads it: the cache of scanned files,
 * the sort popup while open, and the view the popup hangs from.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FileListFragment extends Fragment {
    public FileCacheManager cacheManager;
    public AnchoredPopup popup;
    public View anchor;
}
