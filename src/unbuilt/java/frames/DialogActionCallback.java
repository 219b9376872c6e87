package frames;

import kotlin.Unit;

public final class DialogActionCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final ConfirmDialog owner;

    public DialogActionCallback(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.owner = confirmDialog;
    }

    @Override // frames.ObjectFunction
    public final Object invoke(Object receiver) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        ConfirmDialog owner = this.owner;
        AlertDialogWrapper dialog = (AlertDialogWrapper) receiver;
        switch (i) {
            case 0:
                owner.confirmed = true;
                owner.dialog.dismiss();
                owner.callback.onResult(owner.confirmed, owner.checkBox.isChecked());
                return unit;
            default:
                owner.confirmed = false;
                owner.dialog.dismiss();
                owner.callback.onResult(owner.confirmed, owner.checkBox.isChecked());
                return unit;
        }
    }
}
