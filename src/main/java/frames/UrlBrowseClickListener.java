/*
 * The "..." button of the main screen's new-item dialog (ListPickDispatchFunction kind 5): lists the
 * folders inside the location field's folder (and its parent, "..") and puts the picked one in the
 * field.
 */
package frames;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class UrlBrowseClickListener implements View.OnClickListener {
    public final GoogleDriveManager manager;
    public final EditText locationField;

    public UrlBrowseClickListener(GoogleDriveManager manager, EditText locationField) {
        this.manager = manager;
        this.locationField = locationField;
    }

    @Override
    public void onClick(View view) {
        final File folder = new File(locationField.getText().toString().trim());
        final List<File> choices = new ArrayList<>();
        List<CharSequence> names = new ArrayList<>();
        if (folder.getParentFile() != null) {
            choices.add(folder.getParentFile());
            names.add("..");
        }
        File[] children = folder.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                choices.add(child);
                names.add(child.getName());
            }
        }
        MaterialDialog picker = new MaterialDialog(view.getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        picker.title(null, folder.getPath());
        com.afollestad.materialdialogs.list.DialogListExtKt.listItems(picker, null, names, null, false, (dialog, index, text) -> {
            locationField.setText(choices.get(index).getPath());
            return Unit.INSTANCE;
        });
        picker.show();
    }
}
