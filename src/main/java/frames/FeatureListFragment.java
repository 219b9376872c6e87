/*
 * The main screen's folder page whose sort the toolbar offers (ToolbarActionListener case 20,
 * ListPickDispatchFunction kind 0; DeferredCall kind 1 for a radio group of the same options): OPTIONS
 * are the sort types it offers (FolderDisplayConfig.sortMode), selectedIndex the one its folder
 * is sorted by.
 */
package frames;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class FeatureListFragment extends BaseFragment {
    public static String[] OPTIONS = {"0", "1", "2"};
    public int selectedIndex = -1;
    public FeatureBase selected;

    public FeatureListFragment(Context context, BaseComparator comparator, PageListener pageListener) {
        super(context, comparator, pageListener);
    }

    /** For a page that the fragment manager creates again. */
    public FeatureListFragment() {
    }

    /** The folder was listed in its stored sort: that one is shown as selected. */
    @Override
    public void onFileListUpdated(List<FileNode> files) {
        selectedIndex = Arrays.asList(OPTIONS).indexOf(String.valueOf(FolderDisplayStore.load(getRootPath()).sortMode));
    }

    /** Keeps the option as the folder's sort, lists the folder in it and runs then (when given). */
    public void selectOption(FeatureBase option, Runnable then) {
        selected = option;
        selectedIndex = Arrays.asList(OPTIONS).indexOf(option.rawPath);
        FolderDisplayConfig config = FolderDisplayStore.load(getRootPath());
        config.sortMode = Integer.parseInt(option.rawPath);
        FolderDisplayStore.save(config, getRootPath(), true);
        applyConfig(config);
        if (then != null) {
            then.run();
        }
    }
}
