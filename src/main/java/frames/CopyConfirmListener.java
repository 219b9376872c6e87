package frames;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.esuper.file.explorer.R;

import java.io.File;

/**
 * The copy button of a chooser opened on one file (the transfer screen's): copies the file that
 * the shared context holds into the chosen folder, from its path or, for a content entry, from
 * its URI, off the main thread, and tells how it went.
 */
public final class CopyConfirmListener implements DialogInterface.OnClickListener {
    public final FolderChooserDialog chooser;
    public final Activity activity;
    public final ExecutionContext presenter;

    public CopyConfirmListener(FolderChooserDialog chooser, Activity activity, ExecutionContext presenter) {
        this.chooser = chooser;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FileEntry file = (FileEntry) presenter.file;
        FileEntry folder = chooser.chooser.currentDirectory;
        if (file == null || folder == null) {
            return;
        }
        File target = new File(folder.getAbsolutePath(), file.getName());
        Uri uri = (Uri) presenter.uri;
        DelayedExecutor.execute(() -> {
            String message;
            try {
                if (file instanceof ContentFileEntry && uri != null) {
                    DecimalFormats.writeStream(target, activity.getContentResolver().openInputStream(uri));
                } else {
                    DecimalFormats.copyFile(target, file.getAbsolutePath());
                }
                message = target.getAbsolutePath();
            } catch (Exception e) {
                message = activity.getString(R.string.p3) + ": " + e.getMessage();
            }
            String shown = message;
            DelayedExecutor.runOnMainThread(() -> ToastUtils.show(activity, shown, Toast.LENGTH_LONG));
        });
    }
}
