package frames;

import android.content.DialogInterface;

/** Told when the rating dialog that the premium promotion showed goes; its owner is the promotion. */
public final class PromotionDismissListener implements DialogInterface.OnDismissListener {
    public final BackupManager owner;

    public PromotionDismissListener(BackupManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // What follows the rating dialog no file shows: the promotion ends with it.
    }
}
