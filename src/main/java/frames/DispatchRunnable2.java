/*
 * Runs one of many small deferred actions, chosen by the kind code given at construction, and
 * casts the single target object to whatever that kind expects. Instances are posted to handlers,
 * threads or executors. Some kinds post themselves again, so one object drives a repeating job:
 * the FTP address retries, the spinner animation frames and the task runner loop. Kind 9 starts a
 * new thread running a kind 8 instance that wraps this one, and that instance reaches back through
 * both targets to bind the scan service. Every branch casts without checking, so a kind paired
 * with the wrong target throws ClassCastException.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.esuper.file.explorer.R;
import com.selvinex.access.service.PathMonitorService;
import com.selvinex.access.service.PathScanService;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.filemanager.module.widget.StorageAppWidgetProvider;
import com.selvinex.filemanager.ui.pathindicator.PathIndicatorView;
import com.github.solvolix.help.coroutine.CoroutineTask;
import com.github.bravotix.StorageService;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.rennenia.editor.v2.view.TabViewPager;

import java.io.File;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; any value not matched by a case, including anything above 28,
     * falls to the default toolbar menu rebuild.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; the type it must have differs for each kind and is never
     * checked before the cast.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int status;
        switch (this.kind) {
            case 0:
                // Shows both the progress bar and its container on the auth activity reached
                // through the web view client.
                NewDriveAuthActivity activity = ((DriveAuthWebViewClient) this.target).activity;
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressContainer.setVisibility(View.VISIBLE);
                return;
            case 1:
                CacheCallback cacheCallback = (CacheCallback) this.target;
                // Locking on the callback makes the count check and the clearing of pending one
                // step for any other code synchronized on it. A count of 0 or less drops pending;
                // any positive count leaves it.
                synchronized (cacheCallback) {
                    if (cacheCallback.count <= 0) {
                        cacheCallback.pending = null;
                    }
                }
                return;
            case 2:
                ((NoteEditorActivity) this.target).refreshMenu();
                return;
            case 3:
                FileItem fileItem = (FileItem) ((TaskResult) this.target).data;
                String path = fileItem.path;
                // Acts only once the file on disk has exactly the recorded size; shorter or longer
                // files make the branch do nothing. File.length returns 0 for a missing file, so a
                // missing file matches only a recorded size of 0.
                if (new File(path).length() == fileItem.size) {
                    TaskResult eventMessage = (TaskResult) this.target;
                    // For code 256, every running storage service is refreshed and the path is
                    // then removed from byPath.
                    if (eventMessage.code == 256) {
                        Iterator iterator = ((CopyOnWriteArrayList) ((StorageRegistry) eventMessage.owner).entries).iterator();
                        while (iterator.hasNext()) {
                            StorageObserver storageEntry = (StorageObserver) iterator.next();
                            // Stopped services are skipped, so neither an update nor a widget
                            // refresh is scheduled for them.
                            if (!storageEntry.service.stopped) {
                                storageEntry.service.scheduleUpdate(false);
                                int widgetState = StorageAppWidgetProvider.state;
                                // The widget refresh is queued on the background executor only
                                // when the storage widget preference is on; an unset preference
                                // counts as off.
                                if (AdPreferences.getInstance().prefs.getBoolean("key_storage_widget_enable", false)) {
                                    WidgetFactory widgetUpdater = WidgetFactory.getInstance();
                                    DelayedExecutor.execute(new WidgetUpdateTask(widgetUpdater, storageEntry.service, 0));
                                }
                            }
                        }
                        ((StorageRegistry) ((TaskResult) this.target).owner).byPath.remove(path);
                        return;
                    }
                    StorageRegistry storageRegistry = (StorageRegistry) eventMessage.owner;
                    // For other codes, a path already tracked in byPath gets the same refresh and
                    // removal as code 256.
                    if (storageRegistry.byPath.get(path) != null) {
                        Iterator iterator = ((CopyOnWriteArrayList) ((StorageRegistry) ((TaskResult) this.target).owner).entries).iterator();
                        while (iterator.hasNext()) {
                            StorageObserver storageEntry = (StorageObserver) iterator.next();
                            if (!storageEntry.service.stopped) {
                                storageEntry.service.scheduleUpdate(false);
                                int widgetState = StorageAppWidgetProvider.state;
                                if (AdPreferences.getInstance().prefs.getBoolean("key_storage_widget_enable", false)) {
                                    WidgetFactory widgetUpdater = WidgetFactory.getInstance();
                                    DelayedExecutor.execute(new WidgetUpdateTask(widgetUpdater, storageEntry.service, 0));
                                }
                            }
                        }
                        ((StorageRegistry) ((TaskResult) this.target).owner).byPath.remove(path);
                        return;
                    }
                    // An untracked path still refreshes all running services but leaves byPath
                    // unchanged.
                    Iterator iterator = ((CopyOnWriteArrayList) ((StorageRegistry) eventMessage.owner).entries).iterator();
                    while (iterator.hasNext()) {
                        StorageObserver storageEntry = (StorageObserver) iterator.next();
                        if (!storageEntry.service.stopped) {
                            storageEntry.service.scheduleUpdate(false);
                            int widgetState = StorageAppWidgetProvider.state;
                            if (AdPreferences.getInstance().prefs.getBoolean("key_storage_widget_enable", false)) {
                                WidgetFactory widgetUpdater = WidgetFactory.getInstance();
                                DelayedExecutor.execute(new WidgetUpdateTask(widgetUpdater, storageEntry.service, 0));
                            }
                        }
                    }
                    return;
                }
                return;
            case 4:
                EditorPresenter editorPresenter = ((ExtractProgressDialog) ((WorkerThread) this.target).target).presenter;
                File file = editorPresenter.targetFile;
                // Installs a new callback carrying this runnable and the target file before any
                // work starts.
                editorPresenter.callback = new PurchaseMatch(21, this, file);
                editorPresenter.showProgress(editorPresenter.activity.getString(R.string.ao4));
                ProgressState progressState = editorPresenter.state;
                // Any earlier progress state is marked cancelled, and the listener is notified
                // only if one is set.
                if (progressState != null) {
                    progressState.cancelled = true;
                }
                if (editorPresenter.listener != null) {
                    editorPresenter.notifyListener();
                }
                // Extraction of the presenter's directory runs on a new thread outside any pool,
                // so this branch returns at once.
                new Thread(new DirExtractTask(editorPresenter, FileSelectionUtil.toPath(editorPresenter.dir), 0)).start();
                return;
            case 5:
                MainActivity mainActivity = ((ActivityHolder) this.target).activity;
                // Reloads the current path, clears the selection and leaves selection mode before
                // redrawing, so the refreshed view shows no leftover selection.
                mainActivity.navigateTo(mainActivity.getCurrentPath(), false);
                mainActivity.selectedItems.clear();
                ToolbarHelper actionBarHolder = mainActivity.toolbarHelper;
                // The action bar holder may be absent; in that case selection mode is not touched.
                if (actionBarHolder != null) {
                    actionBarHolder.setSelectionMode(false);
                }
                mainActivity.refreshView();
                return;
            case 6:
                MainActivity mainActivity2 = ((ActivityHolder) this.target).activity;
                // Opens the home path with true as the second argument, where case 5 passes false
                // for the current path.
                mainActivity2.openPath(mainActivity2.getHomePath(), true);
                return;
            case 7:
                PathIndicatorView pathIndicatorView = (PathIndicatorView) this.target;
                int indicatorState = PathIndicatorView.state;
                pathIndicatorView.refresh();
                return;
            case 8:
                ((PathMonitorService) ((ServiceConnectionDispatcher) ((DispatchRunnable2) this.target).target).target).scanEnabled = true;
                try {
                    ((PathMonitorService) ((ServiceConnectionDispatcher) ((DispatchRunnable2) this.target).target).target).bindService(new Intent(((PathMonitorService) ((ServiceConnectionDispatcher) ((DispatchRunnable2) this.target).target).target), PathScanService.class), ((PathMonitorService) ((ServiceConnectionDispatcher) ((DispatchRunnable2) this.target).target).target).connection, Context.BIND_AUTO_CREATE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                // Wraps this runnable in a kind 8 instance and runs it on a new thread, so the
                // bind happens off the calling thread.
                new Thread(new DispatchRunnable2(this, 8)).start();
                return;
            case 10:
                PathScanService pathScanService = (PathScanService) this.target;
                try {
                    // Binds back to the monitor service with stopRunnable as the connection;
                    // exceptions are ignored.
                    pathScanService.bindService(new Intent(pathScanService, PathMonitorService.class), pathScanService.stopRunnable, Context.BIND_AUTO_CREATE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                // Same bind as kind 10, but the service is reached through a dispatcher and every
                // Throwable is swallowed, not only Exception.
                PathScanService pathScanService2 = (PathScanService) ((ServiceConnectionDispatcher) this.target).target;
                try {
                    pathScanService2.bindService(new Intent(pathScanService2, PathMonitorService.class), pathScanService2.stopRunnable, Context.BIND_AUTO_CREATE);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 12:
                ViewGroup viewGroup = ((androidx.fragment.app.ListFragment) this.target).getListView();
                // Reports the container itself as a view that can now take focus.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 13:
                ((Refreshable) this.target).refresh();
                return;
            case 14:
                ((HandlerHost) ((ScopedTask) this.target).target).finish(true);
                return;
            case 15:
                ((RecycleBinCleanupTask) this.target).start(true);
                return;
            case 16:
                // The restart happens only while the coroutine job is still active; a cancelled or
                // finished job makes this branch a no-op.
                if (((CoroutineTask) this.target).getJob().isActive()) {
                    Context context = AppContext.get();
                    // Starts the app's own launcher activity, then kills this process and exits
                    // the JVM, so the activity comes up in a new process. If the package has no
                    // launch intent, nothing happens.
                    Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(launchIntentForPackage);
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                        AppLog.fail("System.exit returned normally, while it was supposed to halt JVM.");
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ((LifecycleHolder) this.target).update();
                return;
            case 18:
                RemoteFtpService remoteFtpService = (RemoteFtpService) this.target;
                long[] retryDelays = RemoteFtpService.retryDelays;
                // Up to three retries: while the lookup returns null, the server is active and
                // retryIndex is below 3, the index is increased and this runnable is posted again
                // after retryDelays at the old index. Example: retryIndex 0 waits retryDelays[0]
                // and becomes 1; at 3 the retries stop. A found address or an inactive server ends
                // the chain without resetting retryIndex.
                InetAddress address = remoteFtpService.updateServerAddress();
                ServerStatus serverStatus = ServerStatus.getInstance();
                if (address == null && serverStatus != null && serverStatus.active && (status = remoteFtpService.retryIndex) < 3) {
                    Handler handler = remoteFtpService.handler;
                    remoteFtpService.retryIndex = status + 1;
                    handler.postDelayed(this, retryDelays[status]);
                    return;
                }
                return;
            case 19:
                OwnedLock ownedLock = (OwnedLock) this.target;
                // Hands the holder back to its owner for release.
                ownedLock.owner.release(ownedLock);
                return;
            case 20:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                // Sends the two control events to the player in this order, both with a null
                // argument.
                playerHolder.player.getControl().handleEvent(536870922, null);
                playerHolder.player.getControl().handleEvent(20, null);
                return;
            case 21:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 22:
                ScheduledWork scheduledWork = (ScheduledWork) this.target;
                SpinnerView spinnerView = scheduledWork.listener;
                long startTime = scheduledWork.startTimeMs;
                // Animation progress f is the elapsed time divided by retryCount, which serves
                // here as the duration in milliseconds. When not paused, f is reversed to 1 - f,
                // then clamped to the range 0 to 1.
                long uptimeMillis = SystemClock.uptimeMillis() - startTime;
                int duration = scheduledWork.retryCount;
                float f = ((float) uptimeMillis) / ((float) duration);
                if (!scheduledWork.isPaused) {
                    f = 1.0f - f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                } else if (f < 0.0f) {
                    f = 0.0f;
                }
                // Maps f to (f*(base-1)+1)/base, which runs from 1/base at f=0 to 1 at f=1. With
                // base 4 and f 0.5: (0.5*3+1)/4 = 0.625.
                spinnerView.value = ((f * (spinnerView.base - 1.0f)) + 1.0f) / spinnerView.base;
                spinnerView.invalidate();
                // Next frame on a 16 ms grid counted from the start time
                long nextFrameTime = startTime + (((int) (uptimeMillis / 16)) + 1) * 16;
                // Example: start 1000 and elapsed 40 give 1000 + (2+1)*16 = 1048, the first 16 ms
                // boundary after now.
                long limit = (long) duration;
                // While time remains, the next frame is posted. Once elapsed reaches the duration
                // no frame is posted and isRunning is cleared, which ends the animation.
                if (uptimeMillis < limit) {
                    scheduledWork.handler.postAtTime(this, nextFrameTime);
                }
                if (uptimeMillis >= limit) {
                    scheduledWork.isRunning = false;
                    return;
                }
                return;
            case 23:
                TabViewPager tabViewPager = (TabViewPager) this.target;
                // Rebuilds the tabs before selecting pendingPosition, so the position refers to
                // the updated tab set.
                TabViewPager.updateTabs(tabViewPager);
                tabViewPager.selectTab(tabViewPager.pendingPosition);
                return;
            case 24:
                TextView textView = (TextView) ((ViewHolder2) this.target).view;
                // Passes the current text back to setText, so the view handles it again as if it
                // had just been set.
                textView.setText(textView.getText());
                return;
            case 25:
                ProgressPreview progressBinding = ((ProgressTaskDialog) ((StateListener) ((SourceHolder) this.target).source).target).preview;
                // Clears both progress texts on the dialog reached through the holder, listener
                // and dialog chain.
                progressBinding.primaryText.setText("");
                progressBinding.secondaryText.setText("");
                return;
            case 26:
                // Drains tasks until nextTask returns null. The runner's lock is held only while a
                // task is picked, not while it runs.
                while (true) {
                    TaskRunner taskRunner = (TaskRunner) this.target;
                    NamedTask runtimeTask;
                    synchronized (taskRunner) {
                        runtimeTask = taskRunner.nextTask();
                    }
                    if (runtimeTask == null) {
                        return;
                    }
                    PendingQueue taskQueue = runtimeTask.queue;
                    // Logging is checked once per task; when FINE is off, nanoTime stays -1 and no
                    // timing is logged.
                    boolean isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        SyncScheduler.log(runtimeTask, taskQueue, "starting");
                    } else {
                        nanoTime = -1;
                    }
                    try {
                        TaskRunner.runTask((TaskRunner) this.target, runtimeTask);
                    } catch (Throwable throwable) {
                        try {
                            ((ThreadPoolExecutor) ((TaskRunner) this.target).executor.delegate).execute(this);
                            throw throwable;
                        } finally {
                            if (isLoggable) {
                                SyncScheduler.log(runtimeTask, taskQueue, "failed a run in ".concat(okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        SyncScheduler.log(runtimeTask, taskQueue, "finished run in ".concat(okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            case 27:
                // Clicks the view held in the layout's d.h, then jumps its drawables to their end
                // state so no press animation is left showing.
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 28:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            default:
                // Default branch: rebuilds the toolbar menu from the window callback for panel 0.
                ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = toolbarActionBar.windowCallback;
                Menu menu = toolbarActionBar.getMenu();
                MenuBuilder menuBuilder;
                // Only a MenuBuilder can pause item-change dispatch; any other Menu type is
                // rebuilt without pausing.
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    // Dispatch is paused while the menu is cleared and filled again, so listeners
                    // see one change, not one per item.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare the panel, the menu is cleared
                    // again so no partly built items remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    // Resumes dispatch in finally, so a callback that throws still leaves the menu
                    // sending change events.
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
        }
    }
}
