/*
 * Adapts a MaterialDialog button callback, a Kotlin Function1, to the plain DialogInterface
 * listeners held by a FileDetailsDialog. The index given at construction decides which listener a
 * click is forwarded to.
 */
package frames;

import android.content.DialogInterface;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

public final class DialogButtonListener implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final FileDetailsDialog builder;

    public DialogButtonListener(FileDetailsDialog dialogBuilder, int index) {
        this.index = index;
        this.builder = dialogBuilder;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.index;
        final Unit unit = Unit.INSTANCE;
        FileDetailsDialog builder = this.builder;
        MaterialDialog event = (MaterialDialog) arg;
        // Index 0 forwards to the negative listener. Any other index forwards to the positive one.
        switch (kind) {
            case 0: {
                // getClass() serves only as a null check: a null dialog argument throws
                // NullPointerException here.
                event.getClass();
                DialogInterface.OnClickListener onclicklistener1 = builder.negativeListener;
                if (onclicklistener1 != null) {
                    onclicklistener1.onClick(builder.dialogBuilder, -1);
                }
                // A Kotlin Function1 used as a callback must return Unit.INSTANCE, whichever
                // listener ran or if none was set.
                return unit;
            }
            default: {
                event.getClass();
                DialogInterface.OnClickListener onclicklistener = builder.positiveListener;
                if (onclicklistener != null) {
                    onclicklistener.onClick(builder.dialogBuilder, -1);
                }
                return unit;
            }
        }
    }
}
