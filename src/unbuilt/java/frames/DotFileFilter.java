package frames;

import com.selvinex.filemanager.MainActivity;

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
                if (!file.getName().startsWith(".") || this.activity.showHiddenFiles) {
                    showHidden = true;
                }
                return showHidden;
            default:
                if (this.activity.showHiddenFiles || file.getName() == null || !file.getName().startsWith(".")) {
                    showHidden = true;
                }
                return showHidden;
        }
    }
}
