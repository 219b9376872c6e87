package frames;

import android.content.DialogInterface;

/**
 * A conflict dialog's button (index 0 to 5): keeps the choice and the apply-to-all box's state on
 * the dialog, tells its callback and closes the dialog.
 */
public final class ConflictButtonListener implements DialogInterface.OnClickListener {
    public final ConflictDialog dialog;
    public final int index;

    public ConflictButtonListener(ConflictDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ConflictDialog conflictDialog = this.dialog;
        conflictDialog.choice = index;
        conflictDialog.applyToAll = conflictDialog.applyToAllBox != null && conflictDialog.applyToAllBox.isChecked();
        if (conflictDialog.callback instanceof ConflictResolver) {
            ((ConflictResolver) conflictDialog.callback).resolve(index, conflictDialog.applyToAll);
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
