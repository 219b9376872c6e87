/*
 * Hides entries whose names start with a dot unless SettingActivity reports that hidden files are
 * shown; for example ".nomedia" is rejected while the setting is off, and "a.txt" is accepted in
 * every mode.
 */
package frames;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.SettingActivity;

public final class DotFileFilter implements ItemPredicate {
    public final int mode;
    public final MainActivity activity;

    public DotFileFilter(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean accept(FileEntry file) {
        boolean showHidden = false;
        switch (this.mode) {
            case 0:
                if (!file.getName().startsWith(".") || SettingActivity.isShowHiddenFiles()) {
                    showHidden = true;
                }
                return showHidden;
            // Nonzero modes also accept an entry whose name is null.
            default:
                if (SettingActivity.isShowHiddenFiles() || file.getName() == null || !file.getName().startsWith(".")) {
                    showHidden = true;
                }
                return showHidden;
        }
    }
}
