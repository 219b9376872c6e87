/*
 * Reacts to background-task progress events, with kind choosing the action and target and extra
 * holding that action's objects. Most kinds act only on event type 4, posting work to the UI
 * thread or starting it directly. Kind 2 reports a failed result. Kind 3 refreshes or updates a
 * file fragment and always opens a waiting ConditionVariable on events 5 and 4. Any kind above 4
 * launches the target file's path.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ui.drag.DragWindowView;
import com.selvinex.fileprovider.error.FileExistException;
import com.selvinex.fileprovider.error.FileProviderException;

import java.util.ArrayList;

public final class TaskEventHandler implements TaskListener {
  public final Object extra;
  
  public final int kind;
  
  public final Object target;
  
  public TaskEventHandler(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
  
  /**
   * Stores the activity as extra; note that the parameter order differs from the other
   * constructor.
   */
  public TaskEventHandler(Activity activity, Object target, int kind) {
    this.kind = kind;
    this.extra = activity;
    this.target = target;
  }
  
  @Override
  public final void onEvent(ProgressController progressIndicator, int taskId, int eventType) {
    int kind = this.kind;
    Object target = this.target;
    Object extra = this.extra;
    switch (kind) {
      // Kinds 0 and 1 post DeferredAction with codes 1 and 8 to the UI thread; other event types
      // are ignored.
      case 0:
        if (eventType == 4)
          ((DragWindowView) target).activity.runOnUiThread(new DeferredAction(this, 1)); 
        return;
      case 1:
        if (eventType == 4)
          ((MainActivity) extra).runOnUiThread(new DeferredAction(this, 8)); 
        return;
      case 2: {
        Context context = ((FolderChooserDialog) target).activity;
        if (eventType == 4) {
          TaskResult taskResult = progressIndicator.result;
          // A zero error code means success and shows nothing.
          if (taskResult.errorCode != 0) {
            String message = context.getString(R.string.a2s);
            Object data = taskResult.data;
            if (data instanceof OperationResult) {
              OperationResult result = (OperationResult) data;
              Throwable th = result.exception;
              String errorMsg = result.message;
              // The message is the base string plus ":" plus the throwable's message, else
              // errorMsg. With neither, or with data that is not an OperationResult, only the base
              // string is shown.
              if (th instanceof FileExistException) {
                message = context.getString(R.string.a2s) + ":" + th.getMessage();
              } else if (th != null) {
                message = context.getString(R.string.a2s) + ":" + th.getMessage();
              } else if (errorMsg != null) {
                message = context.getString(R.string.a2s) + ":" + errorMsg;
              } 
            } 
            ToastUtils.show(context, message, Toast.LENGTH_SHORT);
            // extra must be a String path here; the cleanup task runs only after a failure that
            // FilePathUtils.needsCleanup accepts.
            if (FilePathUtils.needsCleanup((String) extra))
              TextAndThreadUtils.runTask(new CleanupTask(this, 5)); 
          } 
        } 
        return;
      }
      case 3: {
        ConsentOwner consentOwner = (ConsentOwner) extra;
        BaseFileFragment fragment = (BaseFileFragment) target;
        Handler handler = fragment.handler;
        // Decides whether fragment work runs inline or is posted to the fragment's handler.
        boolean mainThread = (Looper.getMainLooper() == Looper.myLooper());
        PageDetailsTask indicator = (PageDetailsTask) progressIndicator;
        // Task 1 with event 2 refreshes the fragment; off the main thread the action is also
        // stored on consentOwner.onStart before posting.
        if (taskId == 1 && eventType == 2) {
          if (mainThread) {
            BaseFileFragment.refresh(fragment);
          } else {
            DeferredAction deferredAction = new DeferredAction(this, 18);
            consentOwner.onStart = deferredAction;
            handler.post(deferredAction);
          } 
        } else if (eventType == 5 || eventType == 4) {
          // The finally block opens the ConditionVariable even when the result is stale or the
          // update throws, so a waiting thread is never left blocked by this path.
          try {
            fragment.updatePending = false;
            String str = fragment.pendingFile;
            // A result whose path no longer matches the fragment's pending file is stale, so the
            // chart data is dropped instead of applied.
            if (!indicator.updated.getPath().equals(str)) {
              fragment.chartData = null;
            } else if (mainThread) {
              BaseFileFragment.applyUpdate(fragment, indicator, eventType, str);
            } else {
              PendingUpdate pendingUpdate = new PendingUpdate(this, indicator, eventType, str);
              consentOwner.onUpdate = pendingUpdate;
              handler.post(pendingUpdate);
            } 
          } finally {
            // Release the thread waiting for this task to finish.
            ((ConditionVariable) consentOwner.controller).open();
          } 
        } 
        return;
      }
      case 4:
        // Kind 4 shares the target list of paths.
        if (eventType == 4)
          ShareHelper.shareFiles((Activity) extra, (ArrayList) target); 
        return;
      default:
        // The default kind hands the same path as both path arguments to FileOpener.open.
        if (eventType == 4) {
          Activity activity = (Activity) extra;
          String path = ((FileInfo) target).path;
          try {
            FileOpener.open(activity, null, path, path);
          } catch (FileProviderException e) {
            e.printStackTrace();
            ToastUtils.show(activity, activity.getString(R.string.a2s) + ":" + e.getMessage(), Toast.LENGTH_SHORT);
          }
        } 
        return;
    } 
  }
}
