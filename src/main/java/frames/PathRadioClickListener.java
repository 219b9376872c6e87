/*
 * Handles clicks in a dialog that works on an archive file. The three radio buttons choose the
 * target location: a user-assigned path, the archive's parent folder, or a subfolder in that
 * parent named from the archive's base name. Each choice sets targetPath, pathMode and the path
 * field's visibility. The charset button opens a chooser seeded with the current charset name.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;

public final class PathRadioClickListener implements View.OnClickListener {

    public final ExtractDialogState dialog;
    public final View rootView;

    public PathRadioClickListener(ExtractDialogState dialog, View rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.radio_assign_path) {
            // Mode 3 clears targetPath and shows the path field, so the path has to
            // come from user input.
            dialog.targetPath = null;
            dialog.pathView.setVisibility(View.VISIBLE);
            dialog.pathMode = 3;
        } else if (view.getId() == R.id.radio_current_path) {
            // The archive file must have a parent directory, because getParentFile returning null
            // would fail here.
            dialog.targetPath = dialog.archiveFile.getAbsoluteFile().getParentFile().getPath();
            // GONE hides the path field because the target is derived from the
            // archive's location.
            dialog.pathView.setVisibility(View.GONE);
            dialog.pathMode = 1;
        } else if (view.getId() == R.id.radio_archive_path) {
            dialog.targetPath = dialog.archiveFile.getAbsoluteFile().getParentFile().getPath() + "/"
                    + Formats.normalizeName(ExtractDialogState.getBaseName(dialog.archiveFile.getName()));
            dialog.pathView.setVisibility(View.GONE);
            dialog.pathMode = 2;
        }

        // This is a separate check rather than an else branch, but the ids do not overlap, so one
        // click matches at most one branch. The TaggedAdapter with tag 6 receives the chooser's
        // result.
        if (view.getId() == R.id.btn_charset) {
            new NetworkCallbackTarget(
                    dialog.context,
                    dialog.charset,
                    new TaggedAdapter(this, 6)).show();
        }
    }
}
