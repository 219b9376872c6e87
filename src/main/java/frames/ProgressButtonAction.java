package frames;

import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The buttons of a ProgressTaskDialog; kind is the button that ProgressTaskDialog made it for.
 */
public final class ProgressButtonAction implements Function1<MaterialDialog, Unit> {
    public final ProgressTaskDialog dialog;
    public final int kind;

    public ProgressButtonAction(ProgressTaskDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MaterialDialog materialDialog) {
        ProgressController controller = dialog.controller;
        switch (kind) {
            case 0:
            case 3:
            case 5:
            case 6:
                // Cancel: the task is asked to stop and the dialog closes.
                controller.cancel();
                dialog.dismissDialog();
                break;
            case 1:
            case 19:
                // Resume, shown while the task is paused (status 3).
                controller.paused = false;
                controller.setState(ProgressController.STATE_RUNNING);
                dialog.setupButtons();
                break;
            case 2:
            case 20:
                controller.paused = true;
                controller.setState(ProgressController.STATE_PAUSED);
                dialog.setupButtons();
                break;
            case 4:
            case 18:
                // To the background: the dialog closes once notifications can show the task.
                dialog.checkNotifications();
                break;
            case 13:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, dialog.activity.getPackageName());
                dialog.activity.startActivity(intent);
                dialog.dismissDialog();
                break;
            case 15:
            case 16:
            case 17:
                // The buttons of a finished task's feedback close it.
                dialog.dismissDialog();
                break;
            default:
                throw new IllegalStateException("ProgressButtonAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
