/*
 * Handles dialog button clicks by dispatching on a mode fixed at construction and casting the
 * stored target to whatever that mode needs. Some modes run a callback or the save flow, one
 * records which button was clicked, and the rest pass the target, dialog and button index to
 * static helpers.
 */
package frames;

import android.content.DialogInterface;
import android.net.Uri;

import com.selvinex.filemanager.module.activity.XfSaveActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function1 objectFunction = (kotlin.jvm.functions.Function1) this.target;
                // Throws NullPointerException early if the dialog is null, before the callback
                // runs.
                dialogInterface.getClass();
                objectFunction.invoke(dialogInterface);
                return;
            case 1:
                XfSaveActivity activity = (XfSaveActivity) this.target;
                // The save work is posted first; then a dismiss listener wrapping a new Callback2
                // is installed before dismiss is called, so it is in place when the dismiss
                // happens.
                DelayedExecutor.post(new SaveTaskRunnable(activity, 0));
                DialogWrapper saveDialog = activity.saveDialog;
                Callback2 callback = new Callback2(2);
                saveDialog.dialog.setOnDismissListener(new DismissListenerAdapter(saveDialog, callback));
                activity.saveDialog.dismiss();
                return;
            case 2:
                ((AtomicInteger) this.target).set(i);
                return;
            case 3:
                // Modes 3 to 5 and the default each pass the target along with the dialog and the
                // button index unchanged.
                yads.sf0.a((kotlin.jvm.functions.Function0) this.target, dialogInterface, i);
                return;
            case 4:
                com.applovin.impl.t3.e((com.applovin.impl.t3) this.target, dialogInterface, i);
                return;
            case 5:
                com.applovin.impl.v0.d((Uri) this.target, dialogInterface, i);
                return;
            default:
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) this.target, dialogInterface, i);
                return;
        }
    }
}
