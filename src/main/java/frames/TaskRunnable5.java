/*
 * Each run executes exactly one case on the stored target and then returns. The target is cast to
 * the class that case expects, so a target of another class throws ClassCastException. Most cases
 * only call into the target. Cases 13 and 14 compute a value and hand it on through a
 * TaskRunnable7, of kind 15 to the UI thread or kind 17 to the main thread.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import androidx.webkit.WebViewCompat;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.ui.notification.XfNotificationBindService;
import com.selvinex.filemanager.ui.view.SwitchAnimView;
import com.github.lorvono.trash.TrashItem;
import com.google.android.material.textfield.TextInputLayout;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * Runs one of several small tasks on {@link #target}, chosen by {@link #type}.
 */
public final class TaskRunnable5 implements Runnable {
    /**
     * Selects the case in run; values with no case of their own go to the default branch.
     */
    public final int type;
    public final Object target;

    public TaskRunnable5(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type 0, so run notifies each listener in the given list.
     */
    public TaskRunnable5(PremiumBilling premiumBilling, ArrayList arrayList) {
        this.type = 0;
        this.target = arrayList;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        Map map = null;
        switch (i) {
            case 0:
                for (PurchaseListener listener : (ArrayList<PurchaseListener>) obj) {
                    // isOwned is evaluated again for each listener, so every listener gets the
                    // state current at its turn.
                    listener.onOwnedStateChanged(PremiumBilling.isOwned());
                }
                return;
            case 1:
                SwitchAnimView switchView = ((SwitchAnimListener) obj).view;
                switchView.startSwitchAnimation();
                return;
            case 2:
                ReloadController reloadController = (ReloadController) obj;
                // Both cache fields are cleared before reload(true), so the reload starts with
                // neither a cached result nor a cached key.
                reloadController.cachedResult = null;
                reloadController.cachedKey = null;
                reloadController.reload(true);
                return;
            // Stamps the target with the current wall-clock time in milliseconds.
            case 3:
                ((ActivityTimestamp) obj).lastActiveTime = System.currentTimeMillis();
                return;
            case 4:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) obj);
                return;
            // getEditText returns null when the layout holds no EditText, so this case needs one
            // to be attached.
            case 5:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            case 6:
                // endOfPeriod is package-private in commons-lang3: reached as its own timer reaches it.
                try {
                    MethodUtils.invokeMethod((TimedSemaphore) obj, true, "endOfPeriod");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 7:
                // Each trash item is cleaned with false; an exception from one item stops the loop
                // for the rest.
                for (TrashItem item : ((TrashGroup) obj).getItems()) {
                    item.clean(false);
                }
                return;
            case 8:
                // Clears the pending write first, then copies attributes only if the reference is
                // marked. A second run with no new mark therefore writes nothing.
                BillingFlowParams billingFlowParams = (BillingFlowParams) obj;
                ((AtomicReference) billingFlowParams.pendingWrite).set((Object) null);
                // The lock on the params object keeps the mark test, the copy and the unmark
                // together. The store's own lock guards its map while it is copied into an
                // unmodifiable HashMap snapshot.
                synchronized (billingFlowParams) {
                    if (((AtomicMarkableReference) billingFlowParams.attributesRef).isMarked()) {
                        AttributeStore attributeStore = (AttributeStore) ((AtomicMarkableReference) billingFlowParams.attributesRef).getReference();
                        synchronized (attributeStore) {
                            map = Collections.unmodifiableMap(new HashMap(attributeStore.attributes));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) billingFlowParams.attributesRef;
                        // Keeps the same store reference and resets only the mark.
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    }
                }
                // The write happens outside both locks, and only when a snapshot was taken.
                if (map != null) {
                    ReportManager reportManager = (ReportManager) billingFlowParams.reportManager;
                    ((AttributeWriter) reportManager.attributeWriter).writeAttributes((String) reportManager.sessionId, map, billingFlowParams.scope);
                    return;
                }
                return;
            case 9:
                ScheduledJob.runJob((ScheduledJob) obj);
                return;
            case 10:
                // getClass throws NullPointerException when the fragment has no context, before
                // any database is opened.
                Context context = ((HistoryFragment) obj).getContext();
                context.getClass();
                SQLiteDatabase writableDatabase = new VideoStreamDbHelper(context, "video_streams.db", (SQLiteDatabase.CursorFactory) null, 1).getWritableDatabase();
                // A null where clause deletes every row in video_streams, and the connection is
                // closed right after.
                writableDatabase.delete("video_streams", (String) null, (String[]) null);
                writableDatabase.close();
                return;
            case 11:
                ((WebViewCompat.WebViewStartUpCallback) obj).onSuccess(new CodecFactory(29));
                return;
            case 12:
                ExecutionContext executionContext = (ExecutionContext) obj;
                // The queued work is the runnable the context holds (the first commit named a missing
                // StartUpCallback kind 23; the built StartUpCallback is Firebase's).
                ((TaskQueue) executionContext.executor).enqueue((Runnable) executionContext.target);
                return;
            case 13:
                XfAnalyzeActivity xfAnalyzeActivity = (XfAnalyzeActivity) obj;
                // Drops the first 8 characters and keeps the text before the next colon, so
                // "abcdefghpkg.name:2" gives "pkg.name". A path shorter than 8 characters throws.
                String packageName = xfAnalyzeActivity.analysisPath.substring(8).split(":")[0];
                try {
                    PackageInfo packageInfo = ApkUtils.getPackageInfo(0, packageName);
                    xfAnalyzeActivity.runOnUiThread(new TaskRunnable7(15, xfAnalyzeActivity, packageInfo));
                    return;
                } catch (PackageManager.NameNotFoundException unused) {
                    return;
                }
            case 14:
                MenuItemDispatcher menuItemDispatcher = (MenuItemDispatcher) obj;
                // The entry is looked up from the dispatcher's secondary string. Whatever
                // findEntry returns, including null, is handed to the main thread.
                FileEntry entry = FileManager.getInstance().findEntry((String) menuItemDispatcher.secondary, true, true);
                DelayedExecutor.runOnMainThread(new TaskRunnable7(17, menuItemDispatcher, entry));
                return;
            // Sets the playback position back to 0.
            case 15:
                ((PlaybackControl) obj).setPosition(0L);
                return;
            case 16:
                XfImageActivity xfImageActivity = (XfImageActivity) ((ImageMenuHandler) ((TaskThread) obj).firstArg).activity;
                int count = xfImageActivity.imageAdapter.getCount();
                // With no images left, the viewer closes and the menu flag is reset.
                if (count == 0) {
                    xfImageActivity.finish();
                    xfImageActivity.menuShowing = false;
                    return;
                }
                int i3 = xfImageActivity.currentIndex;
                // Clamps the index to the last image: a count of 3 with index 5 gives 2.
                if (i3 >= count) {
                    i3 = count - 1;
                }
                xfImageActivity.currentIndex = i3;
                xfImageActivity.pageChangeListener.reload();
                xfImageActivity.pageChangeListener.notifyDataSetChanged();
                GalleryAdapter adapter = xfImageActivity.galleryAdapter;
                int i4 = xfImageActivity.currentIndex;
                int count2 = adapter.source.getCount();
                adapter.itemCount = count2;
                if (count2 <= 0) {
                    adapter.selectedIndex = 0;
                    adapter.notifyDataSetChanged();
                } else {
                    // The gallery clamps the index into [0, count2 - 1] on its own. Index 4 with 3
                    // items selects 2, and an empty source selects 0.
                    adapter.selectedIndex = Math.max(0, Math.min(i4, count2 - 1));
                    adapter.notifyDataSetChanged();
                }
                // The pager, info and cast media are updated only after both adapters hold the new
                // count and index.
                xfImageActivity.viewPager.setCurrentItem(xfImageActivity.currentIndex, false);
                xfImageActivity.updateInfo(xfImageActivity.currentIndex);
                xfImageActivity.prepareCastMedia();
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    BaseFileFragment fragment = mainActivity.getCurrentFragment();
                    if (fragment instanceof PagedFileListFragment) {
                        // Only a PagedFileListFragment in front is flagged; it is told to refresh
                        // and reload, and is not refreshed here.
                        fragment.needsRefresh = true;
                        fragment.needsReload = true;
                    }
                }
                xfImageActivity.menuShowing = false;
                return;
            case 17:
                SceneNotification baseNotification = (InstallPermNotification) obj;
                SceneTask sceneTask = baseNotification.sceneTask;
                // Cases 17 and 19 both dispatch the notification to its sceneTask. A missing
                // sceneTask goes to throwUninitialized, and throw null follows in case that call
                // returns.
                if (sceneTask != null) {
                    sceneTask.dispatch(baseNotification);
                    return;
                } else {
                    ObjectsUtil.throwUninitialized("sceneTask");
                    throw null;
                }
            case 18:
                XfNotificationBindService xfNotificationBindService = (XfNotificationBindService) obj;
                // The emptiness test and stopIfIdle run under the lock on activeNotifications, so
                // code locking the same collection can't change it in between.
                synchronized (xfNotificationBindService.activeNotifications) {
                    if (xfNotificationBindService.activeNotifications.isEmpty()) {
                        xfNotificationBindService.stopIfIdle();
                    }
                }
                return;
            case 19:
                SceneNotification baseNotification2 = (SceneNotification) obj;
                SceneTask sceneTask2 = baseNotification2.sceneTask;
                if (sceneTask2 != null) {
                    sceneTask2.dispatch(baseNotification2);
                    return;
                } else {
                    ObjectsUtil.throwUninitialized("sceneTask");
                    throw null;
                }
            case 20:
                // Cases 20 to 28 each pass the target unchanged to a single library call and do
                // nothing else.
                com.github.drarilio.zoomimage.b.a((ZoomStateHolder) obj);
                return;
            case 21:
                com.mbridge.msdk.config.manager.a.g((com.mbridge.msdk.config.manager.a) obj);
                return;
            case 22:
                yads.as3.a((yads.cs3) obj);
                return;
            case 23:
                yads.aw3.a((yads.aw3) obj);
                return;
            case 24:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) obj);
                return;
            case 25:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.a((com.mbridge.msdk.config.component.info.provider.subprovider.b) obj);
                return;
            case 26:
                com.mbridge.msdk.config.component.status.b.a((com.mbridge.msdk.config.component.status.b) obj);
                return;
            case 27:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) obj);
                return;
            case 28:
                com.vungle.ads.internal.session.b.b((File) obj);
                return;
            // Every type not handled above lands here and casts the target for the d call.
            default:
                ((ads_mobile_sdk.bp3) obj).d();
                return;
        }
    }
}
