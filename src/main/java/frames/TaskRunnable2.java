/*
 * Runs one of many small deferred actions, chosen by the kind code fixed at construction and
 * applied to the single target object. Kinds 0 to 28 each cast the target to the type they expect,
 * and any other kind treats it as a SheetDocumentLoader. Because the class is a plain Runnable,
 * any of these actions can be handed wherever a Runnable is accepted. A kind paired with a target
 * of the wrong type fails with ClassCastException only when run is called.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;
import com.selvinex.filemanager.module.widget.StorageAppWidgetProvider;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;
import com.github.valmedex.AdUnits;
import com.github.talroro.M3PlayerActivity;
import com.github.bravotix.StorageService;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;

import io.appmetrica.analytics.impl.Ib;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the switch branch in run. Values outside 0 to 28, negatives included, fall to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable2(StorageRegistry c, FileItem item) {
        // This constructor always selects the storage refresh branch, case 28.
        this.kind = 28;
        this.target = c;
    }

    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((BaseBrowserFragment.ItemAdapter) target).notifyDataSetChanged();
                return;
            }
            case 1: {
                // The icon is made focusable first, because requestFocus has no effect on a view
                // that cannot take focus.
                View holderView = ((HomeTabItemHolder) target).icon;
                holderView.setFocusable(true);
                holderView.requestFocus();
                return;
            }
            case 2: {
                ConnectionHub holderManager = (ConnectionHub) target;
                HashSet holders = holderManager.connections;
                // Tells every bound connection that the service is gone, then clears the set so no
                // connection is told twice.
                for (ServiceConnection connection : (HashSet<ServiceConnection>) holders) {
                    connection.onServiceDisconnected(holderManager.componentName);
                }
                holders.clear();
                ArrayList togoList = new ArrayList();
                // Removing entries while iterating a standard map's entry set breaks the
                // iteration, so the names that map to this hub are gathered into a list first and
                // removed afterwards.
                Map map = ConstantsHolder.emptyMap;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry.getValue() == holderManager) {
                        togoList.add((String) entry.getKey());
                    }
                }
                Iterator iterator = togoList.iterator();
                while (iterator.hasNext()) {
                    map.remove((String) iterator.next());
                }
                return;
            }
            case 3: {
                Ib.a((Ib) target);
                return;
            }
            case 4: {
                com.selvinex.filemanager.module.image.ImageSlideshowController controller = (com.selvinex.filemanager.module.image.ImageSlideshowController) target;
                controller.stop();
                return;
            }
            case 5: {
                CounterHolder mtHolder = (CounterHolder) (target);
                // The increment is a plain read and write, so it counts correctly only when runs
                // do not overlap on different threads.
                mtHolder.count = mtHolder.count + 1;
                return;
            }
            case 6: {
                Runnable holder = (Runnable) (target);
                // endSection runs on both success and failure, so trace sections stay balanced. If
                // endSection itself throws, that error is attached as suppressed to the original
                // throwable instead of replacing it.
                Trace.beginSection("");
                try {
                    holder.run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 7: {
                ClientCallbacks c = (ClientCallbacks) target;
                // Delivers the built payload to the client's listener under its request id. A
                // RuntimeException from building or delivering is swallowed, so it never leaves
                // this runnable.
                try {
                    NavigationClient client = c.client;
                    client.listener.onResult(client.requestId, c.buildPayload());
                } catch (RuntimeException ignored) {
                }
                return;
            }
            case 8: {
                SerialExecutor holder = (SerialExecutor) (target);
                ArrayDeque tasks = holder.tasks;
                Runnable task;
                // Drains the serial queue. Under the tasks lock it returns if another drain is
                // already running, otherwise takes the head task. running is set only when a task
                // was found, so an empty queue leaves it false.
                synchronized (tasks) {
                    if (holder.running) {
                        return;
                    }
                    task = (Runnable) holder.tasks.pollFirst();
                    holder.running = task != null;
                }
                // Tasks run outside the lock so new tasks can be queued meanwhile. After each
                // task, the next head is taken under the lock, and draining stops once the queue
                // is empty.
                while (task != null) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        synchronized (holder.tasks) {
                            holder.running = false;
                            try {
                                holder.delegate.execute(holder.drainTask);
                            } catch (RejectedExecutionException ignored) {
                            }
                        }
                        throw e;
                    }
                    synchronized (holder.tasks) {
                        task = (Runnable) holder.tasks.pollFirst();
                        holder.running = task != null;
                    }
                }
                return;
            }
            case 9: {
                ResultCallback holder = (ResultCallback) (target);
                // A null target is allowed here and skipped; otherwise the callback gets a null
                // result.
                if (holder != null) {
                    holder.onResult(null);
                }
                return;
            }
            case 10: {
                ((ProcessFileLock) target).t(8);
                return;
            }
            case 11: {
                PendingAction holder = (PendingAction) (target);
                M3PlayerActivity activity = (M3PlayerActivity) holder.owner;
                Uri uri = (Uri) holder.value;
                // With no URI, the error message is shown for 1200 ms. Any pending hide is
                // cancelled first so the new message gets the full delay.
                if (uri == null) {
                    com.github.talroro.VideoPlayerView function = activity.playerView;
                    String errMsg = activity.getString(R.string.vx);
                    function.removeCallbacks(function.hideErrorTask);
                    function.resetControls();
                    function.setCustomErrorMessage(errMsg);
                    function.postDelayed(function.hideErrorTask, 1200);
                } else if (M3PlayerActivity.player != null) {
                    activity.playlistManager.select(uri);
                    PlaybackHelper.playUri(M3PlayerActivity.player, activity, (Uri) holder.value);
                }
                return;
            }
            case 12: {
                UriHolder holder = (UriHolder) target;
                Activity activity = (M3PlayerActivity) holder.activity;
                // This branch blocks on a latch and later calls execute synchronously, so it has
                // to run off the main thread, where Android forbids network calls.
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().build();
                // One callback instance is shared by every request. The await below returns only
                // when the latch reaches zero, so each enqueued call has to count it down once.
                final ListenerAdapter listener = new ListenerAdapter(holder, 28);

                ArrayList subUris = (ArrayList) holder.candidates;
                // The latch starts with one count per candidate. Candidates with a bad address
                // count down at once, so 3 candidates with 1 bad address leave 2 counts for the
                // callback.
                holder.latch = new CountDownLatch(subUris.size());
                Iterator iter = subUris.iterator();

                while (iter.hasNext()) {
                    final Uri item = (Uri) (iter.next());

                    String address = item.toString();
                    UrlBuilder url = null;
                    try {
                        UrlBuilder urlBuilder = new UrlBuilder();
                        // A malformed address makes parse throw IllegalArgumentException, which
                        // leaves url null so the candidate is skipped.
                        urlBuilder.parse(null, address);
                        url = urlBuilder.build();
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (url == null) {
                        ((CountDownLatch) holder.latch).countDown();
                        continue;
                    }

                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.url(item.toString());
                    okhttp3.Request request = requestBuilder.build();
                    client.newCall(request).enqueue(listener);
                }

                // wait for loop to get called for all the subUris
                try {
                    ((CountDownLatch) holder.latch).await();
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and selection goes on with whatever had been
                    // marked reachable by then.
                    e.printStackTrace();
                }

                // The first candidate that was found reachable is used.
                Iterator iterator = subUris.iterator();
                Uri largestUri;
                // Candidate order, not response order, decides the choice. If no candidate is
                // reachable, selected keeps whatever value it held before.
                while (iterator.hasNext()) {
                    Uri temp = (Uri) iterator.next();
                    if (false == ((ArrayList) holder.reachable).contains(temp)) {
                        continue;
                    }
                    holder.selected = temp;
                    break;
                }

                largestUri = (Uri) holder.selected;

                if (largestUri != null) {
                    largestUri.toString();

                    // fetch the extracted imageUri if possible
                    okhttp3.OkHttpClient.Builder safClient = new okhttp3.OkHttpClient.Builder();
                    okhttp3.OkHttpClient largestClient = safClient.build();
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.url(((Uri) holder.selected).toString());
                    okhttp3.Request request = requestBuilder.build();

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        okhttp3.Call call = largestClient.newCall(request);
                        // try-with-resources closes the response, and with it the body stream,
                        // after saveImage returns.
                        try (okhttp3.Response secondaryResponse = call.execute()) {
                            okhttp3.ResponseBody body = secondaryResponse.body();
                            // Bodies over 2,000,000 bytes are skipped. OkHttp reports -1 for an
                            // unknown length, so such bodies pass this check.
                            if (body != null && body.contentLength() <= 2_000_000L) {
                                InputStream is = body.byteStream();
                                Uri remoteImageUri = Checks2.saveImage(activity, (Uri) holder.selected, is);
                                // A failed save ends the task without touching the UI. A saved
                                // image URI is passed to the UI thread through MultiTaskRunnable
                                // kind 29.
                                if (remoteImageUri == null) {
                                    return;
                                }
                                activity.runOnUiThread(new MultiTaskRunnable(29, holder, remoteImageUri));
                            }
                        }
                    } catch (IOException e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 13: {
                MarkdownViewerActivity c = (MarkdownViewerActivity) target;
                int tag = MarkdownViewerActivity.requestTag;
                // Reloads only when a file or queued items are pending. With nothing pending, this
                // branch does nothing.
                if (c.pendingFile != null || !((Collection) c.pendingItems).isEmpty()) {
                    c.reload();
                }
                return;
            }
            case 14: {
                ((MaterialDialog) target).dismiss();
                return;
            }
            case 15: {
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            }
            case 16: {
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            }
            case 17: {
                SharedState holder = (SharedState) target;
                // -1 is outside every valid index, so afterwards no entry counts as selected.
                holder.selectedIndex = -1;
                return;
            }
            case 18: {
                DeferredAction holder = (DeferredAction) target;
                holder.run();
                return;
            }
            case 19: {
                CommunicatorMessageImpl msgImpl = (CommunicatorMessageImpl) target;

                MessagingServiceImpl.d(msgImpl);

                return;
            }
            case 20: {
                MoreOfferContainerView b = (MoreOfferContainerView) target;
                MoreOfferContainerView.b(b);
                return;
            }
            case 21: {
                ((MultiWindowActivity) target).windowAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                ((MusicFragment) target).updatePlayerView();
                return;
            }
            case 23: {
                ((CompoundButton) target).setChecked(false);
                return;
            }
            case 24: {
                BaseFileFragment browser = (BaseFileFragment) target;
                browser.refresh(true);
                return;
            }
            case 25: {
                // A network type change reaches media3's bandwidth meter through its public
                // override, which resets the estimate for the new type (country, initial bitrate,
                // sample window) as the meter does for its own observer.
                NetworkChangeNotifier notifier = (NetworkChangeNotifier) target;
                androidx.media3.exoplayer.upstream.DefaultBandwidthMeter meter = notifier.listenerRef.get();
                if (meter != null) {
                    meter.setNetworkTypeOverride(notifier.monitor.getNetworkType());
                }
                return;
            }
            case 26: {
                Env browser = ((Env) (target));
                Context ctx = (Context) browser.context;
                ToastUtils.show(ctx, ctx
                        .getText(R.string.ya), Toast.LENGTH_LONG);
                MainThreadUtil.clearPending();
                return;
            }
            case 27: {
                NoteEditorActivity activity = (NoteEditorActivity) target;
                final int PAGE_TAG = NoteEditorActivity.pageTag;
                final ViewGroup adContainer = activity.findViewById(R.id.edit_ad_container);
                final BannerAdHost adHelper = MessageHelper.bannerHelper;

                // Does nothing without both the banner helper and the container. Otherwise the
                // container is hidden unless every gate passes: the user is not premium, ads are
                // allowed, the unit is switched on, and both intervals have elapsed.
                if (adHelper != null && adContainer != null) {
                    if (StringUtil.isPremiumUser()) {
                        adContainer.setVisibility(View.GONE);
                    } else if (!AdHelper.isAdAllowed(activity)) {
                        adContainer.setVisibility(View.GONE);
                    } else {
                        AdUnits units = AdUnits.UNIT_BANNER_EDITOR;
                        if (!units.isSwitch()) {
                            adContainer.setVisibility(View.GONE);
                        } else {
                            final long currentTime = System.currentTimeMillis();
                            AdPreferences prefs = AdPreferences.getInstance();
                            // 第一层保护：最后一次广告展示的间隔
                            long protectTime = units.getProtectTime();
                            long lastShowTime = Toaster.getLastAdShowTime(activity);
                            // Protect time is in minutes. With 5, the last ad anywhere must have
                            // been shown more than 300,000 ms ago.
                            if ((currentTime - lastShowTime) > (protectTime * 60 * 1000L)) {
                                // 第二层保护：当前页面广告展示的间隔
                                long intervalTime = units.getIntervalTime();
                                // The per-page key is the fixed prefix plus the unit tag. A
                                // missing entry reads 0, so the elapsed time becomes the whole
                                // current epoch time in milliseconds.
                                long pageLastShowTime = prefs.getLong("key_ad_last_show_time" + units.getTag(), 0L);
                                if (currentTime - pageLastShowTime > (intervalTime * 60 * 1000L)) {
                                    adHelper.container = adContainer;
                                    // The earlier banner is destroyed before the new one is
                                    // stored, so the helper holds at most one ad at a time.
                                    if (adHelper.currentAd != null) {
                                        adHelper.currentAd.destroy();
                                        adHelper.currentAd = null;
                                    }
                                    // The container is hidden before loading starts, so an empty
                                    // slot is not shown while the banner loads.
                                    adContainer.setVisibility(View.GONE);

                                    final AdUnitRef bannerAd = new AdUnitRef(activity, adContainer, units.toAdPids(), null);
                                    adHelper.currentAd = bannerAd;
                                    bannerAd.listener = new BannerAdListener(adHelper, bannerAd, activity, adContainer);
                                    bannerAd.load(units.getPriority());
                                } else {
                                    adContainer.setVisibility(View.GONE);
                                }
                            } else {
                                adContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                return;
            }
            case 28: {
                final StorageRegistry c = (StorageRegistry) target;
                // Each observer whose service is not stopped gets an update scheduled. When the
                // storage widget preference is on (off by default), a widget update for that
                // service is also queued on the delayed executor.
                for (StorageObserver uh : c.entries) {
                    if (false == uh.service.stopped) {
                        uh.service.scheduleUpdate(false);
                        int widgetCount = StorageAppWidgetProvider.instanceCount;
                        if (AdPreferences.getInstance().preferences.getBoolean("key_storage_widget_enable", false)) {
                            WidgetFactory updater = WidgetFactory.getInstance();
                            DelayedExecutor.execute(new WidgetUpdateTask(updater, uh.service, 0));
                        }
                    }
                }
                return;
            }
            default: {
                SheetDocumentLoader tracker = (SheetDocumentLoader) target;
                // Counts off one pending close before finishClose runs, so finishClose sees the
                // reduced count.
                tracker.pendingCloses--;
                tracker.finishClose();
                return;
            }
        }
    }
}
