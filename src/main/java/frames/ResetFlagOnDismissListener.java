/*
 * Dialog dismiss listener that calls k.set(false) on its owner when the dialog closes. The type
 * chosen at construction selects a switch branch, but every branch ends in the same set call.
 * Branches 1 and the default add a getClass null check on the owner first.
 */
package frames;

import android.content.DialogInterface;

public final class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final ads_mobile_sdk.rf0 owner;

    public ResetFlagOnDismissListener(ads_mobile_sdk.rf0 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                this.owner.k.set(false);
                break;
            case 1:
                ads_mobile_sdk.rf0 target2 = this.owner;
                target2.getClass();
                target2.k.set(false);
                break;
            default:
                ads_mobile_sdk.rf0 target3 = this.owner;
                target3.getClass();
                target3.k.set(false);
                break;
        }
    }
}
