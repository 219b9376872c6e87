/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer type
 * code and two untyped operands. run() switches on that code, casts first and second to whatever
 * that case expects, and performs one action: delivering a billing override result, resolving a
 * Play services connection failure, dropping deleted files from several indexes, or posting UI,
 * dialog and script work. Cases share nothing but the two operands, so every caller must pair a
 * type code with operands of exactly the types that case casts to, or run() fails with
 * ClassCastException. Checked exceptions escaping a case are rethrown as they are, without
 * wrapping.
 */
package frames;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zabx;
import com.google.android.gms.internal.play_billing.zzjd;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable6 implements Runnable
{
    /**
     * Selects the branch in run() and toString(). Any value no case matches, including a negative
     * one, runs the default branch, which renames the first file of a list.
     */
    public final int type;
    /**
     * First operand, whose type depends on type: the future in case 0, the connection failure in
     * case 1, the list of removed files in case 6.
     */
    public final Object first;
    /**
     * Second operand, usually the object the action works on. Several cases cast it more than once
     * and rely on getting the same object each time.
     */
    public final Object second;

    /**
     * Stores the operands in the given order. The caller picks type so that first and second match
     * the casts its case makes in run().
     */
    public TaskRunnable6(int type, Object first, Object second_)
    {
        this.type = type;
        this.first = first;
        this.second = second_;
    }

    /**
     * Fixes type to 20, which copies the view's on-screen bounds into rect. The TransitionImpl
     * argument is not stored, because case 20 calls getBoundsOnScreen through the class itself.
     */
    public TaskRunnable6(TransitionImpl TransitionImpl, View view, Rect rect)
    {
        type = 20;
        first = view;
        second = rect;
    }

    /**
     * Same as the three-argument constructor but with the operands in a different order. The
     * boolean is ignored.
     */
    public TaskRunnable6(Object second_, int type, Object first, boolean hack)
    {
        this.type = type;
        second = second_;
        this.first = first;
    }

    @Override
    public final void run()
    {
        // The outer try lets checked exceptions thrown inside a case, such as those from
        // reflection or Future.get, leave run() through rethrow.
        try {
            int type = this.type;
            // Only the default case assigns and reads path. It stays null there when no activity
            // supplies a current path.
            String path = null;
            // i serves as the interrupted flag in case 0 and as the listener index in case 6, so
            // both rely on it starting at zero.
            int i = 0;
            switch (type) {
            case 0:
            {
                OverrideCheckCallback callback = (OverrideCheckCallback) this.second;
                Future future = (Future) this.first;
                // A future that can report its failure directly hands it to the callback without
                // calling get, so there is no exception to unwrap.
                if (future instanceof com.google.common.util.concurrent.internal.InternalFutureFailureAccess) {
                    Throwable failure = com.google.common.util.concurrent.internal.InternalFutures.tryInternalFastPathGetFailure((com.google.common.util.concurrent.internal.InternalFutureFailureAccess) future);
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // This callback expects the future to be finished already. An unfinished one
                    // is turned into an IllegalStateException, which the catch below passes to
                    // onFailure.
                    if (!future.isDone()) {
                        String message = com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future);
                        throw new IllegalStateException(message);
                    }
                    // Wait uninterruptibly, restoring the interrupt flag afterwards
                    while (true) {
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            // Setting i to 1 makes both exit paths below re-interrupt the thread.
                            // The loop retries get, which the isDone check above lets return
                            // without waiting.
                            i = 1;
                            continue;
                        } catch (Throwable e) {
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (i != 0) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    // ExecutionException only wraps the real failure, so the callback gets its
                    // cause.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                Integer integer = (Integer) result;
                int intValue = integer;
                BillingService service = (BillingService) callback.client;
                // A positive value, for example 3, becomes a response carrying code 3. That
                // response is logged against the request type and delivered to the listener. Zero
                // or a negative value means no override, and the fallback runs instead.
                if (intValue > 0) {
                    int requestType = callback.requestType;
                    int overrideValue = integer;
                    com.android.billingclient.api.BillingResult response = new com.android.billingclient.api.BillingResult(overrideValue, "Billing override value was set by a license tester.");
                    service.logResult(requestType, zzjd.LICENSE_TESTER_BILLING_OVERRIDE, response);
                    ((ResultConsumer) callback.listener).accept(response);
                } else {
                    ((Runnable) callback.fallback).run();
                }
                return;
            }
            case 1:
                // Nothing happens unless the resolver has been started. Otherwise the failure is
                // dropped.
                if (((ConnectionErrorResolver) this.second).started) {
                    ConnectionResult connectionResult = ((ConnectionFailure) this.first).connectionResult;
                    // Both conditions must hold: g must be nonzero and h non-null. h is the value
                    // handed on below as the pending intent.
                    boolean hasResolution = connectionResult.g != 0 && connectionResult.h != null;
                    ConnectionErrorResolver resolver = (ConnectionErrorResolver) this.second;
                    if (hasResolution) {
                        LifecycleFragment lifecyclefragment = resolver.mLifecycleFragment;
                        Activity activity = resolver.getActivity();
                        PendingIntent pendingintent = connectionResult.h;
                        com.google.common.base.Preconditions.checkNotNull(pendingintent);
                        int clientId = ((ConnectionFailure) this.first).errorCode;
                        int ignored = GoogleApiActivity.c;
                        // Launches GoogleApiActivity through the lifecycle fragment with request
                        // code 1. The intent carries the pending intent, the failure's errorCode
                        // as the failing client id, and notify_manager set to false.
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingintent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        lifecyclefragment.startActivityForResult(intent, 1);
                    } else {
                        Activity activity1 = resolver.getActivity();
                        int errorCode = connectionResult.g;
                        // With no direct resolution, an error code that still has a resolution
                        // intent gets an error dialog from apiAvailability. The resolver is passed
                        // as the final argument.
                        if (resolver.apiAvailability.getResolutionIntent(activity1, errorCode, null) != null) {
                            ConnectionErrorResolver resolver1 = (ConnectionErrorResolver) this.second;
                            Activity activity2 = resolver1.getActivity();
                            LifecycleFragment lifecyclefragment1 = resolver1.mLifecycleFragment;
                            int errorCode1 = connectionResult.g;
                            ConnectionErrorResolver resolver2 = (ConnectionErrorResolver) this.second;
                            resolver1.apiAvailability.showErrorDialog(activity2, lifecyclefragment1, errorCode1, resolver2);
                        } else {
                            int errorCode1 = connectionResult.g;
                            ConnectionErrorResolver resolver1 = (ConnectionErrorResolver) this.second;
                            // Error code 18 alone shows an indeterminate progress dialog and waits
                            // for a package-added broadcast instead of reporting the failure right
                            // away.
                            if (errorCode1 == 18) {
                                Activity activity2 = resolver1.getActivity();
                                ProgressBar bar = new ProgressBar(activity2, null,
                                        android.R.attr.progressBarStyleLarge);
                                bar.setIndeterminate(true);
                                bar.setVisibility(View.VISIBLE);
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                                builder.setView(bar);
                                builder.setMessage(ErrorMessages.getErrorMessage(activity2, 18));
                                builder.setPositiveButton("", null);
                                AlertDialog dialog = builder.create();
                                PlayServicesAvailability.showDialogFragment(activity2, dialog, "GooglePlayServicesUpdatingDialog", resolver1);
                                Context applicationContext = ((ConnectionErrorResolver) this.second).getActivity().getApplicationContext();
                                // The broadcast receiver wraps a CallbackTask built from this
                                // runnable, code 5 and the dialog. It listens for package-added
                                // broadcasts with the package data scheme.
                                IndexedRunnable task = new IndexedRunnable(this, 5, dialog, false);
                                IntentFilter intentfilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                                intentfilter.addDataScheme("package");
                                zabx zabx1 = new zabx(task);
                                ReceiverCompat.registerReceiver(applicationContext, zabx1, intentfilter);
                                // The application context is stored after registration so it can
                                // be unregistered later.
                                zabx1.a = applicationContext;
                                // If the package is not updating, the wait is abandoned at once.
                                // The failing connection is cleared, message 3 goes to the
                                // manager's handler, the dialog is closed and the receiver is
                                // unregistered.
                                if (!PackageState.isPackageUpdating(applicationContext, "com.google.android.gms")) {
                                    ConnectionErrorResolver resolver3 = (ConnectionErrorResolver) this.second;
                                    resolver3.failingConnection.set(null);
                                    Handler handler = resolver3.apiManager.handler;
                                    handler.sendMessage(handler.obtainMessage(3));
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // Reading and clearing a under the receiver's lock means any
                                    // later unregister attempt finds null and skips the call, so
                                    // the receiver is unregistered at most once.
                                    synchronized (zabx1) {
                                        Context registeredContext = zabx1.a;
                                        if (registeredContext != null) {
                                            registeredContext.unregisterReceiver(zabx1);
                                        }
                                        zabx1.a = null;
                                    }
                                }
                            } else {
                                // Any other code clears the failing connection and hands the
                                // result to the API manager as a failure for the failing client
                                // id.
                                int clientId = ((ConnectionFailure) this.first).errorCode;
                                resolver1.failingConnection.set(null);
                                resolver1.apiManager.handleFailure(connectionResult, clientId);
                            }
                        }
                    }
                }
                return;
            case 2:
                // The menu's callback hears about the mode change before any popup is shown; the
                // popup is shown only while the menu view is attached, then the pending open is
                // cleared (appcompat's own posted open, whose fields are package-private).
                androidx.appcompat.widget.OverflowOpener.open(this.second, this.first);
                return;
            case 3:
                ((RecreateCallbacks) first).currentToken = this.second;
                return;
            case 4:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
                return;
            case 5:
            {
                Object token = this.second;
                Object activityThread = this.first;
                try {
                    // Prefers the reflective stop method that also takes a reason string. When
                    // that lookup gave null, it uses performStop with just the token and a
                    // boolean. If both are null, the NullPointerException is swallowed below,
                    // since its class is not exactly RuntimeException.
                    Method method = RecreateHelper.stopMethod;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.legacyStopMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, and so are failures
                    // inside the invoked method, which arrive as InvocationTargetException.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Other failures of the reflective stop call are ignored
                }
                return;
            }
            case 6:
            {
                System.currentTimeMillis();
                int size = ((List) this.first).size();
                // Builds one scan entry per removed file, in the same order. Cached items keep
                // their cached size, FeatureBase items get a formatted path, and plain files
                // record length and modification time.
                ArrayList list = new ArrayList<>(size);
                for (BasicFileEntry fileItem : (List<BasicFileEntry>) this.first) {
                    String s = fileItem.getPath();
                    ScannedFile entry;
                    if (fileItem instanceof ExactSortKey) {
                        long cachedSize = ((ExactSortKey) fileItem).size;
                        entry = new ResourceAttribute(s, cachedSize);
                    } else if (fileItem instanceof FeatureBase) {
                        String formatted = StringUtils.formatPath(1, 0, s);
                        entry = new ResourceAttribute(formatted);
                        // For a FeatureBase item, the gallery scanner must be ready before its
                        // maps are touched. Groups keyed by the item are dropped only when the
                        // scanner root is a primary or secondary path.
                        if (((TrashManager) this.second).galleryScanner != null) {
                            GalleryScanner scanner = ((TrashManager) this.second).galleryScanner;
                            String s1 = scanner.rootPath;
                            try {
                                // An interrupt while waiting is only printed, so the code goes on
                                // even if the scanner is not ready.
                                scanner.readyLatch.await();
                            } catch (InterruptedException interruptedexception) {
                                interruptedexception.printStackTrace();
                            }
                            if (FileSelectionUtil.isPrimaryPath(s1) || FileSelectionUtil.isSecondaryPath(s1)) {
                                scanner.groups.remove(fileItem);
                                scanner.groupIndex.remove(fileItem);
                            }
                        }
                    } else {
                        long length = fileItem.length();
                        long lastModified = fileItem.lastModified();
                        entry = new ResolvedFile(s, length, lastModified);
                    }
                    list.add(entry);
                }
                // Each index waits on its own readiness latch before getting the removal list.
                // They are notified in a fixed order: file indexer, media indexer, then the
                // gallery scanner's listeners.
                if (((TrashManager) this.second).fileIndexer != null) {
                    FileIndexer indexer = ((TrashManager) this.second).fileIndexer;
                    try {
                        indexer.readyLatch.await();
                        // Inside this try, any exception, an interrupt included, skips the file
                        // indexer's notification. The media indexer below is notified even after
                        // an interrupted wait.
                        indexer.listener.onItemsRemoved(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (((TrashManager) this.second).mediaIndexer != null) {
                    MediaIndexer indexer = ((TrashManager) this.second).mediaIndexer;
                    try {
                        indexer.readyLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    indexer.listener.onItemsRemoved(list);
                }
                if (((TrashManager) this.second).galleryScanner != null) {
                    GalleryScanner scanner = ((TrashManager) this.second).galleryScanner;
                    // All gallery updates happen under the scanner's lock, so entries, count,
                    // totalSize and the maps change together for any code synchronizing on the
                    // scanner.
                    synchronized (scanner) {
                        try {
                            scanner.readyLatch.await();
                        } catch (InterruptedException interruptedexception) {
                            interruptedexception.printStackTrace();
                        }
                        ArrayList emptyGroups = new ArrayList<>();
                        RemovalListener[] listeners = scanner.listeners;
                        int length = listeners.length;
                        // i is still zero here, because nothing earlier in case 6 changes it.
                        for (; i < length; i++) {
                            RemovalListener listener = listeners[i];
                            if (listener != null) {
                                listener.onItemsRemoved(list);
                            }
                        }
                        for (ScannedFile entry : (ArrayList<ScannedFile>) list) {
                            if (entry == null) {
                                continue;
                            }
                            // count and totalSize drop only when the entry was actually present.
                            // Removing a 4096-byte entry twice, for example, lowers totalSize by
                            // 4096 once.
                            if (scanner.entries.remove(entry)) {
                                scanner.count--;
                                scanner.totalSize -= entry.getSize();
                            }
                            ConcurrentHashMap entryMap = scanner.entryMap;
                            if (entryMap != null) {
                                entryMap.remove(entry);
                            }
                            String entryPath = entry.getName();
                            ConcurrentHashMap groups = scanner.groups;
                            if (groups != null) {
                                // From every group, removes at most the first member whose path
                                // equals the entry's path. An empty entry path removes nothing.
                                for (Iterator keyIterator = ((AbstractMap) groups).keySet().iterator(); keyIterator.hasNext();) {
                                    FileItem key = (FileItem) keyIterator.next();
                                    List group = (List) scanner.groups.get(key);
                                    Iterator iterator = group.iterator();
                                    // Remove the first member with the entry's path
                                    while (true) {
                                        FileItem member;
                                        if (iterator.hasNext()) {
                                            member = (FileItem) iterator.next();
                                            if (member == null || TextUtils.isEmpty(entryPath) || !member.getPath().equals(entryPath)) {
                                                continue;
                                            }
                                        } else {
                                            member = null;
                                        }
                                        if (member != null) {
                                            group.remove(member);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Empty groups are collected first and removed after the scan, so no key
                        // is removed while the key set is being iterated.
                        ConcurrentHashMap groups = scanner.groups;
                        if (groups != null) {
                            for (Iterator keyIterator = ((AbstractMap) groups).keySet().iterator(); keyIterator.hasNext();) {
                                FileItem key = (FileItem) keyIterator.next();
                                List group = (List) scanner.groups.get(key);
                                // A key whose group is missing is left in place. Only an existing,
                                // empty group is removed.
                                if (group != null && group.isEmpty()) {
                                    emptyGroups.add(key);
                                }
                            }
                            for (FileItem key : (ArrayList<FileItem>) emptyGroups) {
                                scanner.groups.remove(key);
                                scanner.groupIndex.remove(key);
                            }
                        }
                    }
                }
                System.currentTimeMillis();
                return;
            }
            case 7:
            {
                TrashManager hitresultutil = (TrashManager) second;
                // getRootItems runs first, so the callback reads lastPath after that call. A null
                // callback skips only the notification.
                hitresultutil.getRootItems();
                AnalysisListener pathCallback = (AnalysisListener) first;
                if (pathCallback != null) {
                    pathCallback.notifyState(8, hitresultutil.lastPath, false);
                }
                return;
            }
            case 8:
                ToastUtils.show((Context) first, (CharSequence) second, Toast.LENGTH_SHORT);
                return;
            case 9:
            {
                Activity activity = (Activity) first;
                String text = (String) second;
                FileOpener.open(activity, null, text, text);
                return;
            }
            case 10:
                ToastUtils.show(((ActivityHolder) second).activity, (String) first, Toast.LENGTH_LONG);
                return;
            case 11:
            {
                // The dialog is reached through the provider's source. The message text is the
                // formatted string with first as its argument.
                MessageDialog messageDialog = (MessageDialog) ((SyncPasswordProvider) second).source;
                try {
                    ((TextView) messageDialog.content.findViewById(R.id.message))
                            .setText(messageDialog.context.getString(R.string.akr, (String) first));
                } catch (Exception exception5) {
                    // The message view may be gone; nothing to update then
                }
                return;
            }
            case 12:
                ((Drawable.Callback) second).invalidateDrawable((Drawable) first);
                return;
            case 13:
            {
                TaskRunnable9 TaskRunnable9 = (TaskRunnable9) second;
                TocState state = (TocState) TaskRunnable9.owner;
                // The result is applied only while the state's generation still equals the count
                // held by the task. Otherwise this diff and list are dropped.
                if (state.generation == TaskRunnable9.count) {
                    List list = (List) TaskRunnable9.names;
                    androidx.recyclerview.widget.DiffUtil.DiffResult diff = (androidx.recyclerview.widget.DiffUtil.DiffResult) first;
                    Runnable extras = (Runnable) TaskRunnable9.extras;
                    // previous is read before the lists are replaced, so onListChanged gets both
                    // the old read-only view and the new one. Updates are dispatched after the
                    // replacement, so the update callback sees the new contents.
                    List previous = state.readOnlyItems;
                    state.items = list;
                    state.readOnlyItems = Collections.unmodifiableList(list);
                    diff.dispatchUpdatesTo(state.updateCallback);
                    state.onListChanged(previous, extras);
                }
                return;
            }
            case 14:
            {
                View view = (View) first;
                if (view != null) {
                    View view1 = (View) second;
                    if (view1 != null) {
                        // Scrolls so the bottom of the content lines up with the view. Content
                        // 1200 tall in a view 800 tall gives 400; shorter content gives a negative
                        // value, which is clamped to 0.
                        int k1 = view1.getMeasuredHeight() - view.getHeight();
                        view.scrollTo(0, k1 < 0 ? 0 : k1);
                    }
                }
                return;
            }
            case 15:
            {
                Context mainactivity = (MainActivity) second;
                // The progress dialog is shown only while the app state is not ready. Its handle
                // is written into slot 0 of the shared array, where the array's holder can reach
                // it.
                if (!AppState.get().ready) {
                    ((ProgressDialogHelper[]) first)[0] = ProgressDialogHelper.show(mainactivity, mainactivity.getString(R.string.zt),
                            mainactivity.getString(R.string.a0g), true, false, null);
                }
                return;
            }
            case 16:
            {
                TypedHolder holder = (TypedHolder) first;
                Typeface typeface = (Typeface) second;
                TextView params = (TextView) holder.target;
                // A holder whose target is null is skipped.
                if (params != null) {
                    params.setTypeface(typeface);
                }
                return;
            }
            case 17:
            {
                // Starts the session on first use. It then posts event 14 carrying the previous
                // value and event 13 carrying the new one. Last, it saves the new value so the
                // next run reports it as the previous one.
                if (!((EventSession) second).started) {
                    ((EventSession) second).start();
                }
                EventSession session = (EventSession) second;
                EventSession.post(session, android.os.Message.obtain(null, 14, 1, 0, session.lastValue));
                String value = (String) first;
                android.os.Message event = android.os.Message.obtain(null, 13, 1, 0, value);
                EventSession.post((EventSession) second, event);
                ((EventSession) second).lastValue = (String) first;
                return;
            }
            case 18:
            {
                for (Refreshable refreshable : (ArrayList<Refreshable>) first) {
                    refreshable.refresh();
                }
                ViewController controller = (ViewController) second;
                // Every refreshable runs on the calling thread first. Only after that is a UiTask
                // with code 19 posted to the controller's activity's UI thread.
                controller.activity.runOnUiThread(new UiTask(controller, 19));
                return;
            }
            case 19:
            {
                BaseController controller = (PromptController) second;
                Context context = (Context) controller.host;
                DialogBuilder builder = new DialogBuilder(context, false, true);
                Context context1 = (Context) controller.host;
                // The two buttons use ids -1 and -2. Their listeners share this runnable and the
                // builder and are told apart by 0 and 1.
                builder.setButton(-1, context1.getString(R.string.io), new PromptButtonListener(this, builder, 0));
                builder.setButton(-2, context1.getString(R.string.ij), new PromptButtonListener(this, builder, 1));
                builder.create().show();
                return;
            }
            case 20:
            {
                View view = (View) first;
                // Writes the view's screen bounds into the rect given at construction.
                TransitionImpl.getBoundsOnScreen((Rect) second, view);
                return;
            }
            case 21:
                // A fragment's special effect has ended: its completion runs, then it is logged.
                ((Runnable) first).run();
                if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
                    android.util.Log.v("FragmentManager", "Effect of " + Objects.toString(second) + " has ended.");
                }
                return;
            case 22:
            {
                LogManager.getInstance();
                int mode = EventDispatcher.mode;
                LogEvent[] events = {(LogEvent) first};
                ((EventDispatcher) second).sink.send(events);
                return;
            }
            case 23:
                // Cancels while holding the manager's lock, so it cannot interleave with other
                // code holding that lock. A null task means there is nothing to cancel.
                synchronized (((GoogleDriveManager) second).lock) {
                    Cancellable task = (Cancellable) first;
                    if (task != null) {
                        task.cancel();
                    }
                }
                return;
            case 24:
            {
                BaseViewModel model = (RequestViewModel) second;
                DataRepository repository = model.repository;
                String name = (String) first;
                // Case 24 requests by name with no target, and case 26 by target with no name.
                // Each gives the request an DelegatingRunnable built on this runnable with code 9 or
                // 10, and publishes what execute returns on the model.
                DelegatingRunnable action = new DelegatingRunnable(this, 9);
                model.publish(repository.execute(new RepositoryRequest(null, name, action)));
                return;
            }
            case 25:
                ((RequestViewModel) second).handle((ResultEvent) first);
                return;
            case 26:
            {
                BaseViewModel model = (RequestViewModel) second;
                DataRepository repository = model.repository;
                RequestTarget target = (RequestTarget) first;
                DelegatingRunnable action = new DelegatingRunnable(this, 10);
                model.publish(repository.execute(new RepositoryRequest(target, null, action)));
                return;
            }
            case 27:
                ((ScriptCommand) first).runOn((WebView) second);
                return;
            case 28:
            {
                EditorScriptRunnable mh = (EditorScriptRunnable) second;
                WebView edit2 = mh.editor;
                String argument = (String) first;
                ScriptCallback callback = mh.command.callback;
                // The argument is inserted verbatim into the script call, so it must already be
                // valid script text, for example a quoted string. The evaluation result goes to
                // the command's callback.
                edit2.evaluateJavascript("handleJava(0," + argument + ");", callback);
                return;
            }
            default:
            {
                // Only the first item of the list is used. An empty list throws
                // IndexOutOfBoundsException.
                FileItem fileItem = (FileItem) ((List) first).get(0);
                SelectionManager SelectionManager = ((ViewBinder) second).selectionManager;
                MainActivity activity = SelectionManager.activity;
                // With no activity there is nothing to show a toast or dialog on.
                if (activity == null) {
                    return;
                }
                path = activity.getCurrentPath();
                // A blank current path only shows an error toast. Otherwise a text field dialog
                // opens, titled and prefilled with the file's name, and gets a RenameListener
                // holding the file, activity and path as its listener.
                if (FileSelectionUtil.isBlank(path)) {
                    ToastUtils.show(activity, R.string.ez, Toast.LENGTH_LONG);
                } else {
                    String title = activity.getString(R.string.b2);
                    String name = fileItem.getName();
                    TextFieldState textFieldState = new TextFieldState(activity, title, name);
                    textFieldState.listener = new RenameListener(fileItem, activity, path);
                    // Cancel is allowed only when the file's storage is not read-only.
                    textFieldState.cancelable = !fileItem.getStorage().readOnly;
                    textFieldState.editable = true;
                    textFieldState.show();
                }
                // Selection mode finishes in both branches, after any dialog has been shown.
                SelectionManager.activity.finishSelection();
                return;
            }
            }
        } catch (Throwable thrown) {
            // Passing the throwable through rethrow lets the original exception leave run()
            // unchanged, even though Runnable.run declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
    }

    @Override
    public String toString()
    {
        switch (type)
        {
        // For type 0 the description names the callback after the class name. Every other type
        // uses the default Object text.
        case 0:
        {
            OverrideCheckCallback callback = (OverrideCheckCallback) second;
            return com.google.common.base.MoreObjects.toStringHelper(TaskRunnable6.class.getSimpleName()).addValue(callback).toString();
        }
        default:
            return super.toString();
        }
    }

}
