/*
 * Handles a click on a selection action button by reading the owner's context and selection and
 * choosing one of several outcomes. Work is done only when the context is a MainActivity and the
 * selection is non-empty. A single selection only records an analytics event. A selection with no
 * copy, move or delete possible shows a message. Otherwise an operation list is built and either a
 * confirmation dialog is shown or the operation is started on the activity's OperationRunner with
 * a progress dialog. Selection mode is re-activated at the end on every path.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;

/** Selection操作按钮点击监听 */
public final class SelectionOperationClickListener implements android.view.View.OnClickListener {

    /**
     * Shared source of the context, the selection and the selection mode that this listener reads
     * on each click.
     */
    public final DialogHost owner;

    public SelectionOperationClickListener(DialogHost dialogHost) {
        this.owner = dialogHost;
    }

    @Override
    public final void onClick(View v) {
        DialogHost owner = this.owner;
        // A null or non-MainActivity context skips all branches, but the final setActive call
        // still runs.
        Context context = (Context) owner.context;
        if (context != null && context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            if (FilePathUtils.hasSelection(owner.selection)) {
                if (FilePathUtils.isSingleSelection(owner.selection)) {
                    boolean flag = MainActivity.FLAG;
                    Analytics.getInstance().track();
                } else if (!FilePathUtils.isCopyable(owner.selection) && !FilePathUtils.isMovable(owner.selection) && !FilePathUtils.isDeletable(owner.selection)) {
                    // Reached only when the selection is not single and none of copy, move or
                    // delete applies to it.
                    activity.showMessage(R.string.aie);
                } else {
                    // The same list is used for the conflict check and for starting the operation
                    // below.
                    ArrayList ops = ProtocolType.fromUrlScheme(owner.selection);
                    // When unsupported, a confirmation dialog is shown instead of running
                    // anything, and the activity's loading state is turned off.
                    if (!ListUtils.isSupported()) {
                        LazyRef lazy = DialogFactory.lazyInstance;
                        DialogFactory factory = DialogFactories.getDialogFactory();
                        String title = activity.getString(R.string.a1c);
                        String msg = activity.getString(R.string.u9);
                        // The two listeners differ only by their kind argument, which tells the
                        // positive button from the negative one.
                        DialogClickListener listener = new DialogClickListener(activity, 1);
                        DialogClickListener listener2 = new DialogClickListener(activity, 2);
                        CommonDialog builder = new CommonDialog(activity);
                        CommonDialog.title(builder, null, title, 1);
                        CommonDialog.message(builder, null, msg, null, 5);
                        CommonDialog.positiveButton(builder, R.string.io, null, listener, 2);
                        CommonDialog.negativeButton(builder, R.string.ij, null, listener2, 2);
                        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(builder, activity);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.cancelable(false);
                        builder.show();
                        activity.setLoading(false);
                    } else {
                        try {
                            // The runner is created lazily on first use; it can still be null
                            // afterwards, which the next check handles.
                            if (activity.operationRunner == null) {
                                activity.initOperationRunner();
                            }
                            OperationRunner tmpFileHandler = activity.operationRunner;
                            if (tmpFileHandler != null) {
                                // On a conflict, an ActivityTask of kind 6 is posted to the UI
                                // thread instead of starting the operation.
                                if (OperationChecker.getInstance().isConflict(ops)) {
                                    activity.runOnUiThread(new ActivityTask(activity, 6));
                                } else {
                                    tmpFileHandler.startOperation(ops);
                                }
                                // The progress dialog is built once and cached on the activity;
                                // later clicks only show it again.
                                if (activity.progressHelper == null) {
                                    activity.progressHelper = ProgressDialogHelper.create(activity, activity.getString(R.string.afy), null, true, true, null);
                                    activity.progressDialog = activity.progressHelper.dialog;
                                    // The positive button is wired to an OperationCallback bound
                                    // to the same runner that started the operation.
                                    activity.progressDialog.setPositiveButton(null, activity.getString(R.string.ij), new OperationCallback(tmpFileHandler, 23));
                                    activity.progressDialog.setNegativeButton(null, activity.getString(R.string.an), null);
                                    ProgressDialogHelper progressHelper = activity.progressHelper;
                                    progressHelper.type = 1;
                                    progressHelper.cancellable = true;
                                    progressHelper.show();
                                } else {
                                    activity.progressDialog.show();
                                }
                                activity.runOnUiThread(new ActivityTask(activity, 7));
                            }
                            // Scheduled once the support check passes, after the runner block,
                            // whether or not a runner was obtained.
                            DelayedExecutor.execute(new PendingAction(21, activity, tmpFileHandler));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Runs on every click, including when the context is not a MainActivity or the selection
        // is empty.
        owner.selectionMode.setActive(true);
    }
}
