/*
 * The state of an archive's extract dialog that its listeners read and set: the dialog and its
 * views, the archive, the chosen target path and how it was chosen (1 the archive's folder, 2 a
 * folder named after the archive, 3 typed by the user), the charset, and the pending and
 * dismissed flags.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

public class ExtractDialogState {
    public Context context;
    public MaterialDialog dialog;
    public TextView textView;
    public View pathView;
    public File archiveFile;
    public String targetPath;
    public int pathMode;
    public String charset = "UTF-8";
    public boolean pending;
    public boolean dismissed;

    /** The name without its last extension: "photos.zip" gives "photos". */
    public static String getBaseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** True once a target path is chosen, so the positive button may be enabled. */
    public boolean canConfirm() {
        return targetPath != null && !targetPath.isEmpty();
    }
}
