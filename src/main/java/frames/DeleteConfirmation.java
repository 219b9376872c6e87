package frames;

import android.app.Activity;

import com.esuper.file.explorer.R;

import java.util.List;

/** Asks before files are deleted: the cleaner's confirm dialog, whose positive button runs the action. */
public final class DeleteConfirmation {

    private DeleteConfirmation() {
    }

    public static ConfirmDialog show(Activity activity, List files, Runnable onConfirmed) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle(R.string.aki);
        dialog.setMessageText(SizeFormatter.formatSize(totalSize(files)));
        dialog.setPositiveAction(R.string.amt, view -> onConfirmed.run());
        dialog.show();
        return dialog;
    }

    private static long totalSize(List files) {
        long total = 0;
        for (Object file : files) {
            if (file instanceof FileEntry) {
                total += ((FileEntry) file).length();
            }
        }
        return total;
    }
}
