/*
 * Wraps a running TaskManager in a MaterialDialog that shows its progress, lets the user pause,
 * resume, hide or stop it, and turns into an error view when the task fails. The main constructor
 * builds the dialog, installs a ProgressPreview as its custom view, registers that view's progress
 * listener and taskListener on the task, and picks buttons from the task's pause and background
 * abilities. State events reach taskListener: event 4 schedules a close, and event 5 either
 * rebuilds the dialog as an error view or toasts the message. The two static maps, keyed by task
 * id, are shared by every instance. dismiss() unregisters the listeners and drops the map entry.
 */
package frames;

import android.app.Activity;
import com.selvinex.filemanager.base.BaseActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ui.materialdialog.MaterialDialogUtil;
import com.selvinex.fileprovider.error.CompressFileProviderException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class OperationDialog {
    /**
     * Holds the MaterialDialog, not the OperationDialog, for each task id. The task constructor
     * adds the entry before the dialog is ever shown; dismiss and removeFromDialogs remove it.
     */
    public static final Map<Long, Dialog> dialogsByTask = new HashMap();
    /**
     * One TaskNotifier per task id. bindCachedTask adopts an existing entry, so a reopened
     * dialog shares the notification instead of creating a second one.
     */
    public static final Map<Long, TaskNotifier> cachedTasks = new HashMap();
    private Activity activity;
    private Context context;
    private MaterialDialog dialog;
    private ProgressPreview contentView;
    private Handler handler;
    private String title;
    public TaskManager task;
    /**
     * Starts true. It is cleared on event 4, and on event 5 for task types outside the list in
     * taskListener. While false, event 5 falls back to a toast and dismissWhenIdle stops showing
     * the dialog.
     */
    private boolean running = true;
    private boolean waiting = false;
    /**
     * Stays 0 until showDialog runs. scheduleCloseDelayed measures from it, and event 5 uses a
     * nonzero value to tell that the dialog is already on screen.
     */
    private long showTime = 0;
    /**
     * Selects the branch dismissWhenIdle takes. It is separate from the MaterialDialog's own
     * cancelable flag, which the constructor sets to true.
     */
    private boolean cancelable = true;
    /**
     * Kept so that dismiss and dismissWhenIdle can call it themselves when the dialog never showed
     * and so cannot fire it.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * When false, bindCachedTask creates no new TaskNotifier but still adopts one already in
     * cachedTasks.
     */
    private boolean reusable = true;
    /**
     * The TaskNotifier bound to this dialog's task. It is either created here or taken from
     * cachedTasks, and may stay null.
     */
    private TaskNotifier cachedTask;

    /**
     * In the main constructor, true sets up the close-or-resume button layout instead of the pause
     * buttons and skips bindCachedTask. In dismissWhenIdle's non-cancelable path it shows the
     * dialog at once.
     */
    private boolean autoClosing = false;
    /**
     * Set by dismiss and cleared by showDialog. The event 5 runnable reads it so that it leaves
     * the notifier alone after the dialog has been dismissed.
     */
    private boolean dismissed = false;

    /**
     * The button lambdas route through these four functions, which the constructor fills in.
     * neutralAction requests a cancel, positiveAction pauses, negativeAction resumes, and the
     * public cancelAction defaults to onRetryClicked, so a caller can replace what the stop button
     * does.
     */
    private Function2<MaterialDialog, Integer, Unit> neutralAction;
    public Function1<MaterialDialog, Unit> cancelAction;
    private Function2<MaterialDialog, Integer, Unit> positiveAction;
    private Function2<MaterialDialog, Integer, Unit> negativeAction;

    /**
     * Only events 4 and 5 are handled; any other event value passes through with no effect.
     */
    private TaskListener taskListener = new TaskListener() {
        @Override
        public void onEvent(ProgressController controller, int arg0, int event) {
            // This local shadows the task field. Some checks below read the local, others read
            // OperationDialog.this.task.
            final TaskManager task = (TaskManager) controller;
            if (event == 4) {
                running = false;
                // Downloads skip the hint toast and always dismiss their notification below.
                boolean emptyTask = task instanceof DownloadTask;
                // For non-download tasks a hint toast appears unless the result code is 3. The
                // hint is the task name followed by a fixed string from getErrorHint.
                if (!(task instanceof DownloadTask) && task.getResult().code != 3) {
                    String s = getErrorHint();
                    if (!TextUtils.isEmpty(s)) {
                        postToastMessage(s);
                    }
                }
                // The close only runs later on the handler, so the onTaskFinished hook still sees
                // the dialog as it was.
                scheduleCloseDelayed();

                onTaskFinished(task);

                // A download always drops its notification. The listed types drop it only while
                // the app is in the foreground, and an ExtractTask only when it is not in the
                // background. For example, a background extract keeps its notification after event
                // 4.
                if (emptyTask) {
                    if (cachedTask != null) {
                        cachedTask.dismiss();
                    }
                } else if (cachedTask != null &&
                        ((((OperationDialog.this.task instanceof ExtractTask) && !((ExtractTask) OperationDialog.this.task).isBackground()) ||
                                (OperationDialog.this.task instanceof DeleteTask) ||
                                (OperationDialog.this.task instanceof FileOperationTask) ||
                                (OperationDialog.this.task instanceof MoveTask) ||
                                (OperationDialog.this.task instanceof EncryptTask) ||
                                (OperationDialog.this.task instanceof DecryptTask)) && App.getInstance().isInForeground())) {
                    cachedTask.dismiss();

                }

            } else if (event == 5) {
                // The notifier is removed from cachedTasks and dismissed on the handler's looper.
                // If dismiss has already run, the entry stays in cachedTasks.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dismissed) {
                            return;
                        }
                        if (cachedTask == null) {
                            return;
                        }
                        cachedTasks.remove(task.getId());
                        cachedTask.dismiss();
                        cachedTask = null;
                    }
                });


                // The listed types keep running true, which lets them reach the error view at the
                // check further down. Every other type clears it, which sends it to the toast
                // path.
                if (!(task instanceof ExtractTask) &&
                        !(task instanceof DeleteTask) &&
                        !(task instanceof MoveTask) &&
                        !(task instanceof DownloadTask) &&
                        !(task instanceof EncryptTask) &&
                        !(task instanceof DecryptTask)) {
                    running = false;
                }
                TaskResult ev = task.getResult();

                String msg = getErrorMessage(ev);

                // Any result code other than 1 calls the onTaskStarted hook and falls back to a
                // fixed string when no message was found. With code 1 and no LogEvent, msg stays
                // null, the branch below closes the dialog, and no toast is shown.
                if (ev.code != 1) {
                    onTaskStarted(task);
                    if (msg == null) {
                        msg = context.getString(R.string.a9p);
                    }
                }
                if (TextUtils.isEmpty(msg)) {
                    scheduleCloseDelayed();
                    return;
                }
                // The error view needs a code other than 16, running still true, and progress with
                // a nonzero total, unless the task is an ExtractTask. For example, a DeleteTask
                // with totalFiles 3 gets the error view, while a FileOperationTask has already
                // cleared running and gets a toast.
                if (ev.code != 16 && running &&
                        OperationDialog.this.task.progress != null &&
                        (OperationDialog.this.task.progress.totalBytes > 0 || OperationDialog.this.task.progress.totalFiles > 0 || OperationDialog.this.task instanceof ExtractTask)) {
                    final String temp = msg;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If the dialog is already shown, it just switches to the error state.
                            // Otherwise it is shown first, the latest progress is replayed into
                            // it, and showError is posted for the next handler pass so that it
                            // applies after that replay.
                            if (!running || showTime != 0) {
                                contentView.showError();
                            } else {
                                showDialog();
                                if (OperationDialog.this.task.progress != null) {
                                    contentView.progressListener.onProgress(OperationDialog.this.task, OperationDialog.this.task.progress);
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        contentView.showError();
                                    }
                                });

                            }

                            // Each task type gets a title built from its own string plus a shared
                            // suffix; compress and extract also set content text. Title is stored
                            // in the field too, so a notifier created later by bindCachedTask uses
                            // it.
                            if (OperationDialog.this.task instanceof CompressTask) {
                                dialog.title(null, context.getString(R.string.at) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.at) + " " + context.getString(R.string.a9p);
                                setContentText(context.getString(R.string.at) + " " + context.getString(R.string.a9p) + "," + context.getString(R.string.xw));
                            } else if (OperationDialog.this.task instanceof ExtractTask) {
                                dialog.title(null, context.getString(R.string.af) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.af) + " " + context.getString(R.string.a9p);
                                setContentText(context.getString(R.string.af) + " " + context.getString(R.string.a9p) + "," + context.getString(R.string.xw));
                            } else if (task instanceof DeleteTask) {
                                dialog.title(null, context.getString(R.string.aj) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.aj) + " " + context.getString(R.string.a9p);
                            } else if (task instanceof MoveTask) {
                                dialog.title(null, context.getString(R.string.im) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.im) + " " + context.getString(R.string.a9p);
                            } else if (task instanceof DownloadTask) {
                                dialog.title(null, context.getString(R.string.a6a));
                                title = context.getString(R.string.a6a);
                            }else if (task instanceof EncryptTask) {
                                dialog.title(null, context.getString(R.string.am) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.am) + " " + context.getString(R.string.a9p);
                            }else if (task instanceof DecryptTask) {
                                dialog.title(null, context.getString(R.string.ai) + " " + context.getString(R.string.a9p));
                                title = context.getString(R.string.ai) + " " + context.getString(R.string.a9p);
                            }
                            // The message from the result replaces any content text set by the
                            // branches above.
                            if (temp != null) {
                                setContentText(temp);
                            }
                            // An ExtractTask can reach this view with both totals at zero, and
                            // then there is no progress bar to show.
                            if (OperationDialog.this.task.progress.totalBytes == 0 && OperationDialog.this.task.progress.totalFiles == 0) {
                                contentView.hideProgress();
                            }
                            // An extract gets a positive button that either closes and launches a
                            // feature (code 17) or restarts the task, plus a negative recover
                            // button. Every other type gets a single dismiss button, with the
                            // source, target and progress rows hidden.
                            if (OperationDialog.this.task instanceof ExtractTask) {
                                if (OperationDialog.this.task.getResult().code == 17) {
                                    dialog.positiveButton(null, context.getString(R.string.a9o), dialog4 -> onCloseConfirmed(dialog4));
                                } else {

                                    dialog.positiveButton(null, context.getString(R.string.xw), dialog4 -> onOpenConfirmed(dialog4));

                                }

                                dialog.negativeButton(null, context.getString(R.string.m8), dialog4 -> onRecoverConfirmed(dialog4));
                                // For result code 12 the details section is expanded.
                                if (OperationDialog.this.task.getResult().code == 12) {
                                    contentView.showDetails();
                                }
                            } else {
                                contentView.setSourceVisibility(View.GONE);
                                contentView.setTargetVisibility(View.GONE);
                                contentView.setProgressVisibility(View.GONE);
                                MaterialDialogUtil.Companion.getInstance().setSingleButton(dialog, null, context.getString(R.string.ma),dialog4 -> onDismissConfirmed(dialog4));
                            }
                        }

                        // The dialog is dismissed before FeatureLauncher.launch runs, which is the
                        // reverse of the order in the outer onCloseConfirmed.
                        private Unit onCloseConfirmed(MaterialDialog dialog) {
                            dismiss();
                            FeatureLauncher.launch(context);
                            return Unit.INSTANCE;
                        }

                        // Restarts the failed task inside the same dialog. It restores the title
                        // and the normal buttons, registers both listeners again and binds the
                        // notifier, all before start() so that the first events of the new run
                        // reach this dialog.
                        private Unit onOpenConfirmed(MaterialDialog dialog) {
                            if (OperationDialog.this.task instanceof CompressTask) {
                                OperationDialog.this.dialog.title(null, context.getString(R.string.a5b));
                                title = context.getString(R.string.a5b);
                            } else if (OperationDialog.this.task instanceof ExtractTask) {
                                OperationDialog.this.dialog.title(null, context.getString(R.string.a52));
                                title = context.getString(R.string.a52);
                            }

                            setupButtonLayout();
                            reusable = true;
                            contentView.setProgressVisibility(View.VISIBLE);
                            setContentText(null);

                            OperationDialog.this.task.addProgressListener(contentView.progressListener);
                            OperationDialog.this.task.addStateListener(taskListener);

                            bindCachedTask();
                            if (OperationDialog.this.task instanceof ExtractTask) {
                                ((ExtractTask) OperationDialog.this.task).setRetry(true);
                            }
                            OperationDialog.this.task.start();
                            return Unit.INSTANCE;
                        }

                        // dismiss runs first, which unregisters the listeners. Then the partial
                        // output of the extract is deleted.
                        private Unit onRecoverConfirmed(MaterialDialog dialog) {
                            dismiss();
                            recoverCompressedFilesTask();
                            checkCompressErrorTask();
                            return Unit.INSTANCE;

                        }

                        private Unit onDismissConfirmed(MaterialDialog dialog) {
                            dismiss();
                            return  Unit.INSTANCE;
                        }


                    });
                    // Returning here skips scheduleCloseDelayed, so the error view stays open
                    // until the user presses a button.
                    return;
                } else {
                    // The toast is posted to the handler, and the dialog then closes through
                    // scheduleCloseDelayed.
                    postToastMessage(msg);
                }
                scheduleCloseDelayed();


            }
        }
    };

    /**
     * These overloads delegate to the main constructor with the defaults reusable true,
     * autoClosing false and global false.
     */
    public OperationDialog(Activity activity, String title, TaskManager task) {
        this(activity, title, task, true, false, false);
    }

    public OperationDialog(Activity activity, String title, TaskManager task, boolean reusable) {
        this(activity, title, task, reusable, false, false);
    }

    public OperationDialog(Activity activity, String title, TaskManager task, boolean reusable, boolean autoClosing) {
        this(activity, title, task, reusable, autoClosing, false);
    }

    /**
     * The constructor must run on a thread with a Looper, because it creates a Handler bound to
     * the current thread.
     */
    public OperationDialog(Activity activity, String title, TaskManager task, boolean reusable, boolean autoClosing, boolean global) {
        // With global set, the dialog uses the application context, and its window gets the system
        // alert type at the end of the constructor.
        Context c = global ? App.getInstance() : activity;
        // With noAutoDismiss, pressing a button does not close the dialog, so every handler that
        // should close it calls dismiss() itself.
        this.dialog = (new MaterialDialog(c, MaterialDialog.getDEFAULT_BEHAVIOR())).noAutoDismiss();
        this.context = c;
        this.task = task;
        this.reusable = reusable;
        this.autoClosing = autoClosing;
        OperationDialog.dialogsByTask.put(task.getId(), this.dialog);
        this.activity = activity;
        this.cancelable = true;
        this.dialog.setCancelable(true);
        this.dialog.cancelOnTouchOutside(false);
        this.dialog.title(null, title);
        this.title = title;
        // A virtual or archive source path is turned into its display form; only a virtual target
        // path is converted.
        String from = this.task.getParams().optString("source");
        String to = this.task.getParams().optString("target");
        if (FileSelectionUtil.isVirtualPath(from) || FileSelectionUtil.isArchivePath(from)) {
            from = FileSelectionUtil.getDisplayPath(from);
        }
        if (FileSelectionUtil.isVirtualPath(to)) {
            to = FileSelectionUtil.getDisplayPath(to);
        }
        this.initContent(activity, from, to);
        this.handler = new Handler();
        // dismiss clears this permission request again, except for a DownloadTask.
        this.task.setPermissionRequest(new PermissionRequest(activity));
        neutralAction = (dialog, integer) -> onPrimaryClick(dialog, integer);
        cancelAction = dialog -> onRetryClicked(dialog);
        positiveAction = (dialog, integer) -> onTertiaryClick(dialog, integer);
        negativeAction = (dialog, integer) -> onSecondaryClick2(dialog, integer);

        // This layout re-presents a task that has stopped. The positive button either closes and
        // launches a feature (code 17) or resumes the task; the negative button closes the dialog
        // and deletes partial output.
        if (autoClosing) {
            if (this.task.getResult().code == 17) {
                this.dialog.positiveButton(null, context.getString(R.string.a9o), dialog -> onCloseConfirmed(dialog));
            } else {
                this.dialog.positiveButton(null, context.getString(R.string.xw), dialog -> onResumeConfirmed(dialog));
            }
            this.dialog.negativeButton(null, context.getString(R.string.m8), dialog -> onCloseClicked(dialog));
        } else {
            setupButtonLayout();
        }

        this.task.addProgressListener(this.contentView.progressListener);
        this.task.addStateListener(this.taskListener);
        // A queued task reports its progress through the task it wraps
        TaskManager source = this.task;
        if (source instanceof TaskQueue.QueuedTask) {
            ExtractTask d = (ExtractTask) ((TaskQueue.QueuedTask) source).getInnerTask();
            if (d != null) {
                source = d;
            }
        }
        // For a task that is already running, the last known progress is replayed at once, so the
        // dialog opens with current numbers. The progress read is the inner task's, but the
        // dialog's own task is reported as the controller.
        if (source.progress != null) {
            this.contentView.progressListener.onProgress(this.task, source.progress);
        }
        // Only compress and extract tasks get content text here; other types show none.
        if (autoClosing) {
            String msg = getErrorMessage(this.task.getResult());
            if (this.task instanceof CompressTask) {
                if (msg == null) {
                    msg = context.getString(R.string.at) + " " + context.getString(R.string.a9p) + "," + context.getString(R.string.xw);
                }
                setContentText(msg);
            } else if (this.task instanceof ExtractTask) {
                if (msg == null) {
                    msg = context.getString(R.string.af) + " " + context.getString(R.string.a9p) + "," + context.getString(R.string.xw);
                }
                setContentText(msg);
            }

            // Posted, so the progress row is hidden only after the constructor has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    contentView.setProgressVisibility(View.GONE);

                }
            });



        } else {
            // The autoClosing layout binds no notifier here; onResumeConfirmed binds one if the
            // task is restarted.
            this.bindCachedTask();
        }
        if (global) {
            this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * Builds an info-only dialog with no task. The task field stays null, so dismiss skips its
     * task cleanup. img takes the place of the source path in the content view, and buttons keep
     * MaterialDialog's normal auto-dismiss.
     */
    public OperationDialog(Activity activity, String title, String userName, String endTime, String img, String filePath, boolean autoClose) {
        this.dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        this.context = activity;
        this.autoClosing = autoClose;
        this.dialog.title(null, title);
        this.title = title;
        this.initContent(activity, img, filePath);
        handler = new Handler();
        contentView.setInfo(context.getString(R.string.a9r, userName), endTime);
        contentView.setSourceVisibility(View.GONE);
        contentView.setTargetVisibility(View.GONE);
        contentView.setProgressVisibility(View.GONE);
        MaterialDialogUtil.Companion.getInstance().setSingleButton(dialog, null, context.getString(R.string.ma),dialog2 -> onDismissClicked(dialog2));

    }


    private void showToastMessage(String message) {

            if (activity instanceof MainActivity && task instanceof DeleteTask) {
                ToastUtils.show(context, message, Toast.LENGTH_SHORT);
            } else
                ToastUtils.show(context, message, Toast.LENGTH_SHORT);


    }

    /**
     * Posts the toast to the handler, so it is shown on the looper of the thread that built the
     * dialog.
     */
    private void postToastMessage(final String message) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                showToastMessage(message);
            }
        });

    }


    /**
     * A new notifier is created only when reusable is set, no entry exists for this id, and the
     * task is one of the listed types. That notifier removes its own map entry when its task
     * finishes or stops. In every other case an existing entry, if there is one, is adopted.
     */
    private void bindCachedTask() {
        if (reusable && cachedTasks.get(task.getId()) == null) {
            if (task instanceof DeleteTask || task instanceof ExtractTask || task instanceof DownloadTask
                    ||task instanceof FileOperationTask || task instanceof MoveTask||task instanceof EncryptTask
                    ||task instanceof DecryptTask) {
                cachedTask = new TaskNotifier(activity, title, task) {
                    @Override
                    protected void onFinished(TaskManager task) {
                        cachedTasks.remove(task.getId());
                    }

                    @Override
                    protected void onStopped(TaskManager task) {
                        cachedTasks.remove(task.getId());
                    }
                };
                cachedTasks.put(task.getId(), cachedTask);
                return;
            }
        }
        if (cachedTasks.get(task.getId()) != null) {
            cachedTask = cachedTasks.get(task.getId());
        }
    }

    /**
     * Acts only when the task's class is exactly ExtractTask; subclasses return at once.
     */
    private void checkCompressErrorTask() {
        if (!task.getClass().equals(ExtractTask.class)) {
            return;
        }
        ExtractTask ct = (ExtractTask) task;
        TaskResult.LogEvent lg = null;
        Object obj = task.getResult().data;
        if (obj instanceof TaskResult.LogEvent) {
            lg = (TaskResult.LogEvent) obj;
        }
        if (lg != null) {
            Exception ev = lg.exception;
            if (ev != null && ev instanceof CompressFileProviderException) {
                List<FileNode> files = ct.getFiles();
                int size = files.size();
                if (size > 0) {
                    List<FileNode> list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        FileNode f = files.get(i);
                        if (f instanceof ArchiveFile) {
                            list.add(f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Works only for an exact ExtractTask and looks only at its first entry. For an entry that has
     * started and has size > 0, it deletes the output path, or the entry's own path when no output
     * path is known, together with the matching temp file if that exists, using a separate
     * DeleteTask. An entry that never started leaves everything in place.
     */
    private void recoverCompressedFilesTask() {
        if (!(task.getClass().equals(ExtractTask.class))) {
            return;
        }
        ExtractTask ct = (ExtractTask) task;
        ArrayList<ExtractEntry> list = ct.getEntries();
        if (list.size() > 0) {
            ExtractEntry ft = list.get(0);
            if (!ft.started) {
                return;
            }
            if (ft.size > 0) {
                List<FileNode> files = new ArrayList();
                String path = ct.getOutputPath(ft.file.getPath());
                if (path == null) {
                    path = ft.path;
                }
                files.add(new FileMetadata(new File(path)));
                File f = TempFileUtils.getTempFile(path);
                if (f.exists()) {
                    files.add(new FileMetadata(f));
                }
                DeleteTask RestoreTask = new DeleteTask(FileSystem.getInstance(), files, false);
                RestoreTask.start();
            }

        }
    }

    // Keeps the dialog visible for at least two seconds after it was shown
    private void scheduleCloseDelayed() {
        // Shown 500 ms ago: the wait is 2000 − 500 = 1500 ms. Shown 3000 ms ago: the wait is 0. If
        // showTime is still 0, the elapsed time is huge, so the close runs at once.
        long waitMillis = System.currentTimeMillis() - showTime;
        if (waitMillis > 2000) {
            waitMillis = 0;
        } else {
            waitMillis = 2000 - waitMillis;
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, waitMillis);
    }

    /**
     * Picks one of four layouts from canPause and canRunInBackground. When the task is pausable,
     * the positive button's label and handler depend on whether the state is 3: resume in state 3,
     * pause otherwise. The stop button always goes through cancelAction.
     */
    private void setupButtonLayout() {
        if (task.canPause()) {
            if (task.canRunInBackground()) {
                dialog.negativeButton(null, context.getString(R.string.ar), dialog -> onCancelClicked(dialog));
                if (task.getState() == 3) {
                    dialog.positiveButton(null, context.getString(R.string.a2b), dialog -> onSkipClicked(dialog));
                } else {
                    dialog.positiveButton(null, context.getString(R.string.b0), dialog -> onPositiveClicked(dialog));
                }
                dialog.neutralButton(null, context.getString(R.string.m8),dialog -> onStopClicked(dialog));
            } else {
                if (task.getState() == 3) {
                    dialog.positiveButton(null, context.getString(R.string.a2b),dialog -> onNegativeClicked(dialog));
                } else {
                    dialog.positiveButton(null, context.getString(R.string.b0), dialog -> onPositiveClicked(dialog));
                }
                dialog.negativeButton(null, context.getString(R.string.m8), dialog -> onStopClicked(dialog));

            }
        } else if (task.canRunInBackground()) {
            dialog.positiveButton(null, context.getString(R.string.ar), dialog -> onHideClicked(dialog));
            dialog.negativeButton(null, context.getString(R.string.m8), dialog -> onStopClicked(dialog));

        } else {
            MaterialDialogUtil.Companion.getInstance().setSingleButton(dialog, null, context.getString(R.string.m8), dialog -> onStopClicked(dialog));
        }
    }

    /**
     * Must run before anything touches contentView; the constructors call it before any listener
     * is registered.
     */
    private void initContent(Activity activity, String fromPath, String toPath) {
        contentView = new ProgressPreview(activity, fromPath, toPath);
        contentView.attachDialog(this.dialog);

        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, contentView.getView(), false, false, false, false);
    }


    /**
     * These wrappers adapt the one-argument button callbacks to the shared action functions,
     * passing −1 as the index, which no action reads.
     */
    private Unit onPositiveClicked(MaterialDialog dialog) {
        positiveAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    private Unit onNegativeClicked(MaterialDialog dialog) {
        negativeAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    private Unit onStopClicked(MaterialDialog dialog) {
        cancelAction.invoke(dialog);
        return Unit.INSTANCE;
    }

    private Unit onHideClicked(MaterialDialog dialog) {
        neutralAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    /**
     * Resumes the task and rewires the positive button straight to the pause path, so each later
     * press toggles between pause and resume.
     */
    private Unit onSkipClicked(MaterialDialog dialog) {
        if (task.canPause()) {
            task.resume();
            this.dialog.positiveButton(null, context.getString(R.string.b0), dialog2 -> onPositiveClicked(dialog2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Wired to the negative button in the pause-and-background layout. It requests a cancel, which
     * may only hide the dialog.
     */
    private Unit onCancelClicked(MaterialDialog dialog) {
        requestCancel();
        return Unit.INSTANCE;
    }

    private Unit onPrimaryClick(MaterialDialog dialog, Integer which) {
        requestCancel();
        return  Unit.INSTANCE;
    }

    /**
     * Resumes the task and puts the positive button back to pause. Both branches end in
     * positiveAction, so pressing it again pauses the task.
     */
    private Unit onSecondaryClick2(MaterialDialog dialog, Integer which) {
        if (task.canPause()){
            if (task.canPause()) {
                task.resume();
                if (task.canRunInBackground()) {
                    this.dialog.positiveButton(null, context.getString(R.string.b0), dialog2 -> onTertiaryClick2(dialog2));
                } else {
                    this.dialog.positiveButton(null, context.getString(R.string.b0), dialog2 -> onTertiaryClick3(dialog2));
                }


            }
        }
        return Unit.INSTANCE;

    }

    /**
     * Pauses the task and rewires the positive button to resume. For example, pressing pause
     * switches the button to resume, and pressing that calls onSecondaryClick2, which switches it
     * back.
     */
    private Unit onTertiaryClick(MaterialDialog dialog, Integer which) {
        if (task.canPause()) {
            task.pause();
            if (task.canRunInBackground()) {
                this.dialog.positiveButton(null, context.getString(R.string.a2b), dialog2 -> onNegativeAction2(dialog2));

            } else {
                this.dialog.positiveButton(null, context.getString(R.string.a2b), dialog2 -> onNegativeAction3(dialog2));
            }
        }
        return  Unit.INSTANCE;
    }

    private Unit onTertiaryClick2(MaterialDialog dialog) {
        positiveAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    private Unit onTertiaryClick3(MaterialDialog dialog) {
        positiveAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    private Unit onNegativeAction2(MaterialDialog dialog) {
        negativeAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    private Unit onNegativeAction3(MaterialDialog dialog) {
        negativeAction.invoke(dialog, -1);
        return Unit.INSTANCE;
    }

    /**
     * The default cancelAction. It forwards to onTaskFailed, which cancels the task if it can be
     * cancelled.
     */
    private Unit onRetryClicked(MaterialDialog dialog) {
        onTaskFailed(task);
        return Unit.INSTANCE;
    }

    /**
     * The notification is cancelled by id and the dialog dismissed before the partial output is
     * deleted.
     */
    private Unit onCloseClicked(MaterialDialog dialog) {
        TaskNotifier.cancel(task.getId());
        dismiss();
        recoverCompressedFilesTask();
        return Unit.INSTANCE;
    }

    private Unit onCloseConfirmed(MaterialDialog dialog) {
        FeatureLauncher.launch(context);
        dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Restarts a task from the autoClosing layout. The listeners are already registered by the
     * constructor, so only the normal buttons, the notifier and the retry flag are set before
     * start().
     */
    private Unit onResumeConfirmed(MaterialDialog dialog) {
        TaskNotifier.cancel(task.getId());
        if (task instanceof CompressTask) {
            this.dialog.title(null, context.getString(R.string.a5b));
            title = context.getString(R.string.a5b);
        } else if (task instanceof ExtractTask) {
            this.dialog.title(null, context.getString(R.string.a52));
            title = context.getString(R.string.a52);
        }
        setupButtonLayout();
        bindCachedTask();
        contentView.setProgressVisibility(View.VISIBLE);
        setContentText(null);
        if (task instanceof ExtractTask) {
            ((ExtractTask) task).setRetry(true);
        }
        task.start();
        return Unit.INSTANCE;
    }

    /**
     * Opens the settings screen from the confirm dialog that requestCancel shows.
     */
    private Unit onSettingsConfirmed(MaterialDialog dialog) {
        SettingsOpener.open(activity);
        return Unit.INSTANCE;
    }

    private Unit onDismissClicked(MaterialDialog dialog) {
        dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the task cannot be cancelled. Otherwise dismiss runs before cancel, which
     * removes taskListener, so any events the cancel fires are not handled by this dialog.
     */
    protected void onTaskFailed(TaskManager task) {
        if (task.canCancel()) {
            dismiss();
            task.cancel();
            String msg = getRetryMessage();
            if (!TextUtils.isEmpty(msg)) {
                postToastMessage(msg);
            }
        }
    }

    /**
     * An empty hook, called on event 5 for every result code other than 1.
     */
    protected void onTaskStarted(TaskManager task) {

    }

    /**
     * An empty hook, called on event 4 after the close has been scheduled.
     */
    protected void onTaskFinished(TaskManager task) {

    }

    /**
     * Removes only the map entry; unlike dismiss, it leaves the listeners registered.
     */
    public void removeFromDialogs() {
        dialogsByTask.remove(task.getId());
    }

    /**
     * Replaces the paths shown in the content view after construction.
     */
    public OperationDialog setMessage(String from, String tpo) {
        contentView.setPaths(from, tpo);
        return this;
    }

    public OperationDialog setCheckBox(boolean show) {
        contentView.setCheckBoxVisible(show);
        return this;
    }

    public void setContentText(String text) {
        contentView.setMessage(text);
    }

    /**
     * Changes only which branch dismissWhenIdle takes, not whether back-press can close the
     * dialog.
     */
    public OperationDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        this.dialog.setOnDismissListener(listener);
    }

    /**
     * Decides whether the dialog should appear at all. The cancelable path waits 1500 ms first and
     * then treats state 1 like an ended task. The non-cancelable path checks at once and keeps
     * polling every 400 ms while the state is 1 or the task is in state 3 and blocked. For
     * example, a non-cancelable task that stays in state 1 for 1 second is checked at 0, 400, 800
     * and 1200 ms, and the dialog appears at the first check that finds state 2.
     */
    public void dismissWhenIdle() {
        if (this.cancelable) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (task.getState() == 2 && running) {
                        showDialog();
                        return;
                    } else if (task.getState() == 3 && running) {
                        if (!task.blocked) {
                            showDialog();
                            return;
                        }
                        handler.postDelayed(this, 400);
                    } else if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }

                }
            }, 1500);


        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (autoClosing) {
                        showDialog();
                        return;
                    }
                    if (task.getState() == 2 && running) {
                        showDialog();
                        return;
                    } else if (task.getState() == 3 && running) {
                        if (!task.blocked) {
                            showDialog();
                            return;
                        }
                        handler.postDelayed(this, 400);
                    } else if (task.getState() == 1) {
                        handler.postDelayed(this, 400);
                    } else if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }

                }
            });
        }

    }

    /**
     * Records the show time that scheduleCloseDelayed and event 5 rely on, and clears dismissed,
     * so a dialog can be shown again after being dismissed.
     */
    protected void showDialog() {
        dialog.show();
        dismissed = false;
        this.showTime = System.currentTimeMillis();
    }

    public void show() {
        showDialog();
    }

    /**
     * With notifications enabled, this only dismisses the dialog and does not cancel the task.
     * Otherwise a confirm dialog offers the settings screen, which requires the activity to be a
     * BaseActivity.
     */
    public void requestCancel() {
        if (NotificationChannels.areNotificationsEnabled(App.getInstance())) {

            dismiss();
            return;
        }

        MaterialDialogUtil.Companion.getInstance().showConfirmDialog((BaseActivity) activity, R.string.a14, R.string.a13,dialog -> onSettingsConfirmed(dialog));

    }

    /**
     * Marks the dialog dismissed, finishes the activity when CommonUtils reports it as finishable,
     * drops the map entry, and then unregisters both listeners. The task checks cover the
     * info-only constructor, where task is null.
     */
    public void dismiss() {
        dismissed = true;

        if (CommonUtils.isFinishable(activity)) {
            activity.finish();
        }
        if (task != null) {
            dialogsByTask.remove(task.getId());

        }
        if (task != null) {
            task.removeProgressListener(contentView.progressListener);
            task.removeStateListener(taskListener);
            if (!(task instanceof DownloadTask)) {
                task.setPermissionRequest(null);
            }

        }
        // A dialog that is not showing will not fire its dismiss listener, so it is called by
        // hand.
        if (!dialog.isShowing()) {
            if (dismissListener != null) {
                dismissListener.onDismiss(this.dialog);
            }
            try {
                this.dialog.dismiss();
            } catch (Exception e) {
            }
        } else {
            dialog.dismiss();
        }

    }

    /**
     * Toasted by onTaskFailed after the cancel.
     */
    protected String getRetryMessage() {
        return task.getName() + " " + context.getString(R.string.a4v);
    }

    /**
     * Starts from the LogEvent message when the result carries one. Codes 13, 14 and 12 replace it
     * with fixed strings. Any other code keeps the log message, or null, which callers treat as
     * having no specific text.
     */
    protected String getErrorMessage(TaskResult ev) {

        String msg = null;
        if (ev != null) {
            Object obj = ev.data;
            if (obj != null) {
                if (obj instanceof TaskResult.LogEvent) {
                    msg = ((TaskResult.LogEvent) obj).message;
                }
            }
        }
        if (ev.code == 13) {
            msg = context.getString(R.string.mk);
        } else if (ev.code == 14) {
            msg = context.getString(R.string.xx);
        } else if (ev.code == 12) {
            msg = context.getString(R.string.a10);
        }

        return msg;
    }

    /**
     * Gives callers the MaterialDialog itself, for example to adjust buttons or the window.
     */
    public MaterialDialog getDialogView() {
        return this.dialog;
    }

    /**
     * Shown as a toast on event 4 when the task is not a download and the result code is not 3.
     */
    protected String getErrorHint() {
        return task.getName() + " " + context.getString(R.string.a5h);
    }

    /**
     * The archive part's compress task, which this dialog tells from the others (frames.CompressTask
     * is its worker thread); nothing in this build creates one yet.
     */
    static class CompressTask extends TaskManager {
    }
}
