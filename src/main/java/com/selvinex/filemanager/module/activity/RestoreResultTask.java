/*
 * Applies a purchase-restore outcome to a SubscriptionActivity: it clears the pending-restore flag
 * and hides the loading view, logs the outcome with the retry count kept in spare, then reacts by
 * code. Codes 1 and 2 reset the count, show a toast and go to the destination; 5 shows a dialog
 * whose positive button runs a continuation; 3 and all other codes increment the count and show a
 * restore error.
 */
package com.selvinex.filemanager.module.activity;

import android.view.View;

import com.esuper.file.explorer.R;

import com.afollestad.materialdialogs.MaterialDialog;
import frames.AnalyticsLogger2;
import frames.DialogClickCallback;
import frames.ToastUtils;
import frames.ReflectionUtils;

/**
 * Handles the result of a purchase restore and updates the retry count.
 */
public final class RestoreResultTask implements Runnable {

    public final SubscriptionActivity activity;
    public final int action;

    public RestoreResultTask(SubscriptionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        final SubscriptionActivity parent = activity;

        // Does nothing once the activity is destroyed or finishing, so no views or dialogs are
        // touched on it.
        if (parent.isDestroyed() || parent.isFinishing()) {
            return;
        }

        parent.restoreRequested = false;
        if (parent.restoreLoadingView != null) {
            parent.restoreLoadingView.setVisibility(View.GONE);
        }

        int spare = parent.spare;
        final int choice = action;
        if (choice == 1 || choice == 2) {
            AnalyticsLogger2.logRestoreResult(choice, spare);
            parent.spare = 0;
            ToastUtils.show(R.string.es);
            parent.showDestination();
        } else if (choice == 3) {
            // spare is incremented and stored before logging, e.g. a second failure logs 2.
            AnalyticsLogger2.logRestoreResult(choice, parent.spare = ++spare);
            ReflectionUtils.showRestoreError(parent, choice, parent.spare, parent.retryRestore);
        } else if (choice == 5) {
            AnalyticsLogger2.logRestoreResult(choice, spare);
            kotlin.jvm.functions.Function0 continuation = parent.retryRestore;
            // Checked again before the dialog is built, because the dialog needs a live activity.
            if (parent.isDestroyed() || parent.isFinishing()) {
                return;
            }
            MaterialDialog messageDialog = new MaterialDialog(parent, MaterialDialog.getDEFAULT_BEHAVIOR());
            messageDialog.title(R.string.eo, null);
            messageDialog.message(R.string.en, null, null);
            messageDialog.positiveButton(R.string.yc, null, new DialogClickCallback(2, continuation));
            messageDialog.negativeButton(R.string.ij, null, null);
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(messageDialog, parent);
            messageDialog.cancelable(true);
            messageDialog.show();
        } else {
            AnalyticsLogger2.logRestoreResult(choice, parent.spare = ++spare);
            ReflectionUtils.showRestoreError(parent, choice, parent.spare, parent.retryRestore);
        }
    }
}
