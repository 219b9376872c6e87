/*
 * Shows a ProgressController's progress in a MaterialDialog holding a ProgressPreview of its source and
 * target paths. Two static maps, keyed by controller id, hold the open dialog and the TaskObserver
 * for each controller. The constructor builds the dialog and adds the preview's progress listener
 * and a StateListener to the controller. It replays the last known progress, then either enters
 * feedback mode, with result buttons and an error text, or picks an observer through selectTask.
 * showAfterDelay, showDialog and scheduleDismiss time when the popup appears and keep it up at
 * least two seconds. dismissDialog unregisters the dialog and, when it is showing, detaches its
 * listeners.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ProgressTaskDialog {
   /**
    * Shared by every instance. A second dialog for the same controller id replaces the first
    * entry, and dismissDialog removes the entry.
    */
   public static final HashMap<Long, MaterialDialog> dialogs = new HashMap<>();
   /**
    * Observers outlive a single dialog: selectTask stores new TaskNotifier objects here, and later
    * dialogs for the same controller id pick them up.
    */
   public static final HashMap<Long, TaskObserver> pendingTasks = new HashMap<>();
   public boolean enabled;
   public Activity activity;
   public ContextWrapper context;
   public ProgressController controller;
   /**
    * Milliseconds when showDialog last ran. It is 0 until then, which makes scheduleDismiss use no
    * delay.
    */
   public long startTime;
   public boolean animate;
   public boolean reusable;
   public boolean showFeedback;
   public MaterialDialog dialog;
   public ProgressPreview preview;
   public ProgressButtonAction listenerA;
   public ProgressButtonAction listenerB;
   public ProgressButtonAction listenerC;
   public ProgressButtonAction listenerD;
   public StateListener stateListener;
   public TaskObserver task;
   /**
    * Set by dismissDialog and cleared by showDialog.
    */
   public boolean dismissed;
   public Handler handler;
   public String title;
   public DialogInterface.OnDismissListener dismissListener;
   /** Told when the task has finished (StateListener kind 8). */
   public ProgressDialogCallback callback;

   /**
    * Leaves every field at its Java default: the dialog and controller are null and all flags are
    * false.
    */
   public ProgressTaskDialog() {
   }

   /**
    * Builds a reusable dialog that is not in feedback mode.
    */
   public ProgressTaskDialog(Activity activity, String title, ProgressController controller) {
      this(activity, title, controller, true, false);
   }

   public ProgressTaskDialog(Activity activity, String title, ProgressController controller, boolean reusable, boolean showFeedback) {
      this.enabled = true;
      this.startTime = 0L;
      this.animate = true;
      this.reusable = true;
      this.showFeedback = false;
      this.dismissed = false;
      // Kept in a field so that dismissDialog can remove this same listener from the controller
      // later.
      StateListener stateListener = this.stateListener = new StateListener(this, 8);
      MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
      dialog.noAutoDismiss();
      this.dialog = dialog;
      this.context = activity;
      this.controller = controller;
      this.reusable = reusable;
      this.showFeedback = showFeedback;
      long controllerId = controller.id;
      TaskResult result = controller.result;
      // Replaces any dialog already stored for this controller id.
      dialogs.put(controllerId, dialog);
      this.activity = activity;
      this.animate = true;
      dialog.setCancelable(true);
      dialog.cancelOnTouchOutside(false);
      dialog.title(null, title);
      this.title = title;
      String source = controller.getParams().optString("source");
      String target = controller.getParams().optString("target");
      // Virtual paths, and source paths that contain the fixed archive marker, are turned into
      // display paths before the preview shows them; target is converted only when it is virtual.
      if (FileSelectionUtil.isVirtualPath(source) || (source != null && source.contains("ARCHIVE_COMPRESS_tx1cf45ddd"))) {
         source = FileSelectionUtil.getDisplayPath(source);
      }

      if (FileSelectionUtil.isVirtualPath(target)) {
         target = FileSelectionUtil.getDisplayPath(target);
      }

      ProgressPreview progressPreview = new ProgressPreview(activity, source, target);
      this.preview = progressPreview;
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, progressPreview.contentView, false, false, false, false);
      this.handler = new Handler();
      // Each new dialog gives the controller a fresh ActionAdapter bound to this activity;
      // dismissDialog clears it again unless the controller is a DownloadTask.
      controller.actionAdapter = new ActionAdapter(activity);
      this.listenerA = new ProgressButtonAction(this, 0);
      this.listenerB = new ProgressButtonAction(this, 10);
      this.listenerC = new ProgressButtonAction(this, 1);
      this.listenerD = new ProgressButtonAction(this, 2);
      // In feedback mode the buttons follow controller.result. Result code 17 gets its own
      // positive label and action, and every other code gets the other pair. The negative button
      // carries the R.string.ij label.
      if (showFeedback) {
         if (result.code == 17) {
            dialog.positiveButton(null, activity.getString(R.string.ako), new ProgressButtonAction(this, 15));
         } else {
            dialog.positiveButton(null, activity.getString(R.string.yc), new ProgressButtonAction(this, 16));
         }
         dialog.negativeButton(null, activity.getString(R.string.ij), new ProgressButtonAction(this, 17));
      } else {
         this.setupButtons();
      }

      controller.addProgressListener(progressPreview.progressListener);
      controller.addStateListener(stateListener);
      ProgressController progressSource;
      // For a RemoteFileSyncTask with a pending task, that pending task's last progress is
      // replayed, though it is still reported as coming from controller.
      if (controller instanceof RemoteFileSyncTask) {
         RemoteFileSyncTask syncTask = (RemoteFileSyncTask) controller;
         if (syncTask.pendingTask != null) {
            progressSource = syncTask.pendingTask;
         } else {
            progressSource = controller;
         }
      } else {
         progressSource = controller;
      }

      // Replaying fills the preview at once instead of leaving it blank until the next update;
      // when no progress exists yet, nothing is replayed.
      if (progressSource.lastProgress != null) {
         progressPreview.progressListener.onProgress(controller, progressSource.lastProgress);
      }

      if (showFeedback) {
         String errMsg = this.getErrorMessage(result);
         // Only the compress task and ExtractTask post a message. When getErrorMessage finds none, a
         // fallback is joined from three resource strings in the form "A B,C". Other controller
         // types post no message but still get the PopupCheckTask.
         if (controller instanceof OperationDialog.CompressTask) {
            if (errMsg == null) {
               errMsg = activity.getString(R.string.ap) + " " + activity.getString(R.string.akp) + "," + activity.getString(R.string.yc);
            }

            this.postMessage(errMsg);
         } else if (controller instanceof ExtractTask) {
            if (errMsg == null) {
               errMsg = activity.getString(R.string.aa) + " " + activity.getString(R.string.akp) + "," + activity.getString(R.string.yc);
            }

            this.postMessage(errMsg);
         }

         this.handler.post(new PopupCheckTask(this, 0));
      } else {
         this.selectTask();
      }
   }

   /**
    * Delays the dismissal check so the dialog stays up at least 2000 ms after showDialog. Shown
    * 500 ms ago gives a delay of 1500 ms; shown exactly 2000 ms ago or 3000 ms ago gives 0.
    */
   public static void scheduleDismiss(ProgressTaskDialog dialog) {
      long delay = System.currentTimeMillis() - dialog.startTime;
      if (delay > 2000L) {
         delay = 0L;
      } else {
         delay = 2000L - delay;
      }

      dialog.handler.postDelayed(new PopupCheckTask(dialog, 1), delay);
   }

   /**
    * When reusable is set, no observer is stored for the controller id, and the controller is one
    * of the listed types, a new TaskNotifier is created, stored in pendingTasks and used.
    * Otherwise an observer already stored for the id is adopted, and task stays unchanged when
    * none is stored.
    */
   public final void selectTask() {
      ProgressController controller = this.controller;
      if (this.reusable) {
         HashMap<Long, TaskObserver> tasks = pendingTasks;
         TaskObserver existing = tasks.get(controller.id);
         if (existing == null && (controller instanceof DeleteTask || controller instanceof ExtractTask || controller instanceof DownloadTask || controller instanceof FileOperationTask || controller instanceof MoveTask || controller instanceof EncryptTask || controller instanceof DecryptTask)) {
            String title = this.title;
            TaskNotifier notifier = new TaskNotifier(this.activity, title, controller, 1);
            this.task = notifier;
            tasks.put(controller.id, notifier);
            return;
         }
      }

      TaskObserver pending = pendingTasks.get(controller.id);
      if (pending != null) {
         this.task = pending;
      }

   }

   public final void uploadIfNeeded() {
      ProgressController controller = this.controller;
      // Runs only when the controller's class is exactly ExtractTask, so subclasses are excluded.
      // Only the first entry is looked at, and it must be completed with a positive size.
      if (controller.getClass().equals(ExtractTask.class)) {
         ExtractTask uploadTask = (ExtractTask) controller;
         ArrayList entries = uploadTask.entries;
         if (entries.size() > 0) {
            ExtractEntry entry = (ExtractEntry) entries.get(0);
            if (entry.started && entry.size > 0L) {
               ArrayList files = new ArrayList();
               String key = entry.file.getPath();
               java.util.Map pathMap = uploadTask.outputPaths;
               // The path recorded in pathMap for the entry's file wins; entry.path is the
               // fallback.
               String mappedPath = (String) pathMap.get(key);
               String path;
               if (mappedPath == null) {
                  path = entry.path;
               } else {
                  path = mappedPath;
               }

               files.add(new FileMetadata(new File(path)));
               File tempFile = TempFileUtils.getTempFile(path);
               // The temp file for that path is added too, but only when it exists on disk.
               if (tempFile.exists()) {
                  files.add(new FileMetadata(tempFile));
               }

               new DeleteTask(FileSystem.getInstance(), files, false).start();
            }
         }
      }

   }

   public final void dismissDialog() {
      MaterialDialog dialog = this.dialog;
      ProgressController controller = this.controller;
      this.dismissed = true;
      Activity activity = this.activity;
      // An activity started with the boolean extra finishOnDismiss set to true is finished along
      // with the dialog.
      if (activity != null && activity.getIntent() != null && activity.getIntent().getBooleanExtra("finishOnDismiss", false)) {
         activity.finish();
      }

      if (controller != null) {
         dialogs.remove(controller.id);
      }

      if (controller != null) {
         // Detaching first stops the controller from updating this dialog's preview and state
         // after it closes.
         controller.removeProgressListener(this.preview.progressListener);
         StateListener stateListener = this.stateListener;
         // Removal happens under the list's own monitor, so it is serialized with any other
         // code that locks stateListeners.
         synchronized (controller.stateListeners) {
            controller.stateListeners.remove(stateListener);
         }
         // A DownloadTask keeps its ActionAdapter after the dialog closes; every other
         // controller has it cleared.
         if (!(controller instanceof DownloadTask)) {
            controller.actionAdapter = null;
         }
      }

      // For a dialog that is not showing, the dismiss listener is called directly and any
      // exception from dismiss is swallowed.
      if (!dialog.isShowing()) {
         DialogInterface.OnDismissListener listener = this.dismissListener;
         if (listener != null) {
            listener.onDismiss(dialog);
         }

         try {
            dialog.dismiss();
         } catch (Exception ignored) {
         }

      } else {
         dialog.dismiss();
      }
   }

   /**
    * Builds the controller name, a space and a fixed resource string; buildTitle has the same form
    * with a different resource string.
    */
   public String buildCompleteTitle() {
      return this.controller.name + " " + this.context.getString(R.string.afz);
   }

   public String buildTitle() {
      return this.controller.name + " " + this.context.getString(R.string.afd);
   }

   /**
    * When notifications are off for this context, a prompt with a red message is shown instead of
    * closing, and its positive button runs ProgressButtonAction 13. Otherwise the dialog is
    * dismissed at once. this.activity must be a BaseActivity, or the cast throws
    * ClassCastException.
    */
   public final void checkNotifications() {
      NotificationChannels instance = NotificationChannels.getInstance(App.instance);
      ContextWrapper context = this.context;
      instance.getClass();
      if (!NotificationChannels.areNotificationsEnabled(context)) {
         DialogHelper helper = ReflectionUtils.getDialogHelper();
         BaseActivity activity = (BaseActivity) this.activity;
         ProgressButtonAction action = new ProgressButtonAction(this, 13);
         helper.getClass();
         activity.getClass();
         MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
         dialog.title(R.string.a1z, null);
         dialog.message(R.string.a1y, null, null);
         ((android.widget.TextView) dialog.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).setTextColor(Color.RED);
         dialog.positiveButton(R.string.ao, null, action);
         dialog.negativeButton(R.string.ij, null, null);
         com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
         dialog.cancelOnTouchOutside(false);
         dialog.show();
      } else {
         this.dismissDialog();
      }
   }

   /**
    * Codes 13, 14 and 12 map to fixed resource strings. Any other code returns the message of an
    * OperationResult held in taskResult.data, or null when data holds anything else.
    */
   public String getErrorMessage(TaskResult taskResult) {
      Context context = this.context;
      String text = null;
      if (taskResult != null) {
         Object data = taskResult.data;
         if (data != null && data instanceof OperationResult) {
            text = ((OperationResult) data).message;
         }
      }

      int resultCode = taskResult.code;
      String message;
      if (resultCode == 13) {
         message = context.getString(R.string.iy);
      } else if (resultCode == 14) {
         message = context.getString(R.string.yf);
      } else {
         message = resultCode == 12 ? context.getString(R.string.a1v) : text;
      }

      return message;
   }

   /**
    * Empty hooks that subclasses can override; nothing in this class calls them.
    */
   public void onShow() {
   }

   public void onUpdate(ProgressController controller) {
   }

   /**
    * Hands the text to the preview's handler as message 12, so it is dealt with on that handler's
    * thread rather than applied here.
    */
   public final void postMessage(String message) {
      Handler previewHandler = this.preview.handler;
      Message msg = previewHandler.obtainMessage(12, message);
      previewHandler.sendMessage(msg);
   }

   /**
    * Picks buttons from what the controller allows. With both pause and background, negative uses
    * R.string.an, positive switches label and action on status 3, and neutral uses R.string.ij.
    * With pause only, positive switches the same way and negative uses R.string.ij. With
    * background only there are two buttons. With neither, DialogHelper.setSingleButton leaves a
    * single R.string.ij button.
    */
   public final void setupButtons() {
      MaterialDialog dialog = this.dialog;
      Context context = this.context;
      ProgressController controller = this.controller;
      if (controller.canPause()) {
         if (controller.canRunInBackground()) {
            dialog.negativeButton(null, context.getString(R.string.an), new ProgressButtonAction(this, 18));
            if (controller.getStatus() == 3) {
               dialog.positiveButton(null, context.getString(R.string.a2z), new ProgressButtonAction(this, 19));
            } else {
               dialog.positiveButton(null, context.getString(R.string.ax), new ProgressButtonAction(this, 20));
            }
            dialog.neutralButton(null, context.getString(R.string.ij), new ProgressButtonAction(this, 0));
            return;
         }
         if (controller.getStatus() == 3) {
            dialog.positiveButton(null, context.getString(R.string.a2z), new ProgressButtonAction(this, 1));
         } else {
            dialog.positiveButton(null, context.getString(R.string.ax), new ProgressButtonAction(this, 2));
         }
         dialog.negativeButton(null, context.getString(R.string.ij), new ProgressButtonAction(this, 3));
         return;
      }
      if (controller.canRunInBackground()) {
         dialog.positiveButton(null, context.getString(R.string.an), new ProgressButtonAction(this, 4));
         dialog.negativeButton(null, context.getString(R.string.ij), new ProgressButtonAction(this, 5));
         return;
      }
      DialogHelper helper = ReflectionUtils.getDialogHelper();
      String cancelText = context.getString(R.string.ij);
      ProgressButtonAction action = new ProgressButtonAction(this, 6);
      helper.getClass();
      DialogHelper.setSingleButton(dialog, null, cancelText, action);
   }

   /**
    * With animate set, the PopupCheckTask runs 1500 ms later; otherwise it is posted to run as
    * soon as the handler is free.
    */
   public final void showAfterDelay() {
      if (this.animate) {
         this.handler.postDelayed(new PopupCheckTask(this, 2), 1500L);
      } else {
         this.handler.post(new PopupCheckTask(this, 3));
      }
   }

   /**
    * Records the start time that scheduleDismiss measures from.
    */
   public final void showDialog() {
      this.dialog.show();
      this.dismissed = false;
      this.startTime = System.currentTimeMillis();
   }
}
