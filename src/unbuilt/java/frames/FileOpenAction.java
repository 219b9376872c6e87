package frames;

import android.content.Context;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

/**
 * Opens non-special paths through MainActivity's own navigation when the host context is a
 * MainActivity. Special paths and other hosts fall back to the superclass openFile.
 */
public final class FileOpenAction extends SelectionOwner {

    @Override
    public final void openFile(FileItem fileItem, TypeValueMap nextActivityArgs) {
        // A null item sends a null path to the special-path check.
        if (!FileSelectionUtil.isSpecialPath(fileItem == null ? null : fileItem.getPath())) {
            Context currentActivity = (Context) this.activity;
            if (currentActivity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) currentActivity;
                mainActivity.openPath(fileItem == null ? null : fileItem.getPath(), nextActivityArgs, false);
                return;
            }
        }
        super.openFile(fileItem, nextActivityArgs);
    }

    public FileOpenAction(Context context, ScreenRef cVar, FragmentConfig initConfig) {
        super(context, cVar, initConfig);
    }
}
