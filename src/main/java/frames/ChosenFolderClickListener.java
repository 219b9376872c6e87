/*
 * Positive button of the folder chooser that ExtractPathClickListener opens: the chosen folder's
 * path goes into the host's path field.
 */
package frames;

import android.content.DialogInterface;

public final class ChosenFolderClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ExtractPathClickListener owner;
    public final FolderChooserDialog dialog;

    public ChosenFolderClickListener(int kind, ExtractPathClickListener owner, FolderChooserDialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.owner.host.textView.setText(this.dialog.chooser.currentDirectory.getPath());
    }
}
