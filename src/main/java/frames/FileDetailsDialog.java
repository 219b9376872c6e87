/*
 * Shows a file-details dialog. It is built either from a FileEntry or from a path. A path that is
 * not special and not cached is stored so that show() can load it on a background thread;
 * otherwise the path is resolved right away. show() then either displays the details directly
 * through showResult or first shows a loading view.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.esuper.file.explorer.R;

public final class FileDetailsDialog {
    public final Activity activity;
    public final MaterialDialog dialogBuilder;
    public ContextHolder progressTask;
    public String path;
    public int negativeTextRes;
    public int positiveTextRes;
    public boolean cancelable = false;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener positiveListener;

    public FileDetailsDialog(final Activity activity, FileEntry entry) {
        this.activity = activity;
        this.progressTask = new ContextHolder(activity, entry, false);
        this.dialogBuilder = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        this.dialogBuilder.title(R.string.agg, null);
        this.dialogBuilder.cancelable(false);
    }

    public FileDetailsDialog(final Activity activity, String path, boolean isShowDetailsIntent) {
        this.activity = activity;
        this.dialogBuilder = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        this.dialogBuilder.title(R.string.agg, null);
        this.dialogBuilder.cancelable(false);
        // Ordinary uncached paths are loaded later in show(); special or cached paths are resolved
        // now.
        if (!FileSelectionUtil.isSpecialPath(path)
                && PathResolver.getInstance().resolve(path) == null) {
            this.path = path;
        } else {
            FileEntry fo = FileService.getInstance().resolve(path, true, true);
            // If resolution fails, a toast is shown and both progressTask and path stay null, so a
            // later show() does nothing.
            if (fo == null) {
                ToastUtils.show(activity, R.string.y, Toast.LENGTH_LONG);
                return;
            }
            this.progressTask = new ContextHolder(activity, fo, isShowDetailsIntent);
        }
    }

    public final void show() {
        if (progressTask != null) { // show details directly
            showResult();
        } else if (!TextAndThreadUtils.isEmpty(path)) { // load the file first on a background thread
            // Loading view with message afr. The loader thread gets this view and this dialog
            // object so it can swap in the loaded result.
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.lc, null);
            TextView message = view.findViewById(R.id.message);
            message.setText(R.string.afr);
            final MaterialDialog dialog = dialogBuilder;
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
            Thread loadThread = new FileObjectLoaderThread(this, view);
            loadThread.start();

            final Integer positiveTextId = R.string.ij;
            // The positive button is given the loader thread through ActionRunner.
            final kotlin.jvm.functions.Function1 positiveListener = new ActionRunner(loadThread, 17);
            DialogHelper.lazyInstance.getValue();
            DialogHelper.setSingleButton(dialog, positiveTextId, null, positiveListener);

            dialog.show();
        }
    }

    public final void showResult() {
        // The holder fills its details as it is built; its contentView is the dialog body.
        this.progressTask.getContentView();

        final MaterialDialog dialog = this.dialogBuilder;
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, this.progressTask.contentView, false, false, false, false);
        // When cancelable is set, custom negative and positive buttons are added only for non-zero
        // text resources, using DialogButtonListener modes 0 and 1. Otherwise a single ij button
        // with no listener is shown.
        if (cancelable) {
            if (negativeTextRes != 0) {
                dialog.negativeButton(negativeTextRes, null, new DialogButtonListener(this, 0));
            }
            if (positiveTextRes != 0) {
                dialog.positiveButton(positiveTextRes, null, new DialogButtonListener(this, 1));
            }
        } else {
            dialog.positiveButton(R.string.ij, null, null);
        }
        dialog.setOnDismissListener(new DismissDispatcher(this, 1));
        // The dialog and open listener are handed to progressTask so it can act on the dialog
        // after it is shown.
        this.progressTask.dialog = dialog;
        this.progressTask.setOnMoreClickListener(new DetailsOpenListener(this));
        dialog.show();
    }
}
