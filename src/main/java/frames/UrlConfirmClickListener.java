/*
 * OK of the main screen's new-item dialog (ListPickDispatchFunction kind 5): makes the folder (the first
 * choice) or the empty file named in the name field inside the location field's folder, then shows
 * that folder.
 */
package frames;

import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlConfirmClickListener implements Function1<MaterialDialog, Unit> {
    public final GoogleDriveManager manager;
    public final EditText locationField;
    public final EditText nameField;
    public final boolean folder;

    public UrlConfirmClickListener(GoogleDriveManager manager, EditText locationField, EditText nameField, boolean folder) {
        this.manager = manager;
        this.locationField = locationField;
        this.nameField = nameField;
        this.folder = folder;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        String parent = locationField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        manager.dialog = null;
        if (parent.isEmpty() || name.isEmpty()) {
            return Unit.INSTANCE;
        }
        File item = new File(parent, name);
        boolean made;
        try {
            if (folder) {
                made = item.mkdirs() || item.isDirectory();
            } else {
                item.createNewFile();
                made = true;
            }
        } catch (IOException e) {
            // The folder is shown as it is: the new file is not in it.
            made = false;
        }
        if (!made) {
            ToastUtils.show((MainActivity) manager.activity, R.string.qg, Toast.LENGTH_SHORT);
        }
        ((MainActivity) manager.activity).openPath(parent);
        return Unit.INSTANCE;
    }
}
