/*
 * Runs one of many unrelated small jobs chosen by tag, with up to three arguments held in untyped
 * slots. Each branch casts primary, secondary and tertiary to the types that branch expects, so a
 * caller must pair a tag with matching arguments or run throws ClassCastException. Most branches
 * first recheck a destroyed, released, cancelled or still-current condition and do nothing when it
 * fails. Tag 29 and any value outside 0 to 28 fall into the default branch.
 */
package frames;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.OpenFileProvider;
import com.selvinex.filemanager.module.activity.FirstActivity;
import com.selvinex.filemanager.module.activity.XfCamouflageActivity;
import com.selvinex.filemanager.module.activity.XfContentSelectActivity;
import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;
import com.selvinex.fileprovider.error.OtgException;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashResultByTypeActivity;
import com.github.bravotix.StorageService;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.tiktok.appevents.TTAppEventLogger;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own case and everything else goes to
     * the default branch.
     */
    public final int tag;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TaskRunnable(int tag, Object primary, Object secondary, Object tertiary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixed to tag 4; the adapter argument is not stored, only the map, context and callback,
     * which case 4 reads back.
     */
    public TaskRunnable(MintegralMediationAdapter adapter, Map map, Context context, InitializationCompleteCallback callback) {
        this.tag = 4;
        this.primary = map;
        this.secondary = context;
        this.tertiary = callback;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        // Used only by case 12, where it starts at 1 so a failed future read still counts as
        // success.
        int i = 1;
        switch (tag) {
            case 0:
                KeyEventHolder holder = (KeyEventHolder) this.primary;
                ControllerResult result = (ControllerResult) this.secondary;
                KeyEvent event = (KeyEvent) this.tertiary;
                MediaSessionCore session = (MediaSessionCore) holder.target;
                // If the session can take the result itself, the key event is dispatched locally;
                // otherwise the request info is forwarded to the service holder with a fresh
                // callback.
                if (session.canHandle(result)) {
                    session.dispatchKeyEvent(event, false, false);
                } else {
                    ServiceHolder sh = session.serviceHolder;
                    androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo requestInfo = result.requestInfo;
                    // These getClass calls throw NullPointerException on a null value before
                    // anything is dispatched.
                    requestInfo.getClass();
                    sh.getClass();
                    SessionListener callback = (player, controller) -> androidx.media3.common.util.Util.handlePlayPauseButtonAction(player);
                    sh.dispatchRequest(1, callback, requestInfo, true);
                }
                holder.pending = null;
                return;

            case 1:
                MediaSessionCore session2 = (MediaSessionCore) this.primary;
                ControlEvent controlEvent = (ControlEvent) this.tertiary;
                // Events for a released session are dropped.
                if (!session2.isReleased()) {
                    EventDispatcher.dispatch(session2.eventTarget, controlEvent);
                }
                return;

            case 2:
                ResultHolder rh = (ResultHolder) this.primary;
                Pair pair = (Pair) this.secondary;
                ResultData resultData = (ResultData) this.tertiary;
                ResultHolder.Listener listener = rh.owner.listener;
                // pair.first must be an Integer and pair.second a MediaPeriodId; case 3 uses the same
                // pair layout but reports an exception instead of result data.
                listener.onResult((Integer) pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, resultData);
                return;

            case 3:
                ResultHolder rh2 = (ResultHolder) this.primary;
                Pair pair2 = (Pair) this.secondary;
                Exception ex = (Exception) this.tertiary;
                rh2.owner.listener.onError((Integer) pair2.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair2.second, ex);
                return;

            case 4:
                Map map = (Map) this.primary;
                Context context = (Context) this.secondary;
                InitializationCompleteCallback callback2 = (InitializationCompleteCallback) this.tertiary;
                // The callback reaches the adapter's initializer (FormatHolder is the sign-in API
                // descriptor here, so it is handed on as it is).
                MintegralMediationAdapter.e.init(map, context, callback2);
                return;

            case 5:
                String ssid = (String) this.primary;
                String path = (String) this.secondary;
                Env env = (Env) this.tertiary;
                String aclFile = FileSelectionUtil.joinPath("mega", ssid, path, "/");
                boolean exists = false;
                // A failed existence check is printed and treated as absent, so the path is then
                // unregistered.
                try {
                    exists = FileService.getInstance().exists(aclFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (exists) {
                    ServerPreferences.getInstance().addServer(aclFile, "mega", false);
                } else {
                    ServerPreferences.getInstance().deleteServerEntry(aclFile, false);
                }
                // StartupTask 12 is posted in both cases, while the extra TaskRunnable2 with tag
                // 26 follows only when the path was not found.
                DelayedExecutor.post(new StartupTask(12));
                if (!exists) {
                    DelayedExecutor.post(new TaskRunnable2(env, 26));
                }
                return;

            case 6:
                OtgException.ERROR_TYE errorType = (OtgException.ERROR_TYE) this.primary;
                String path2 = (String) this.secondary;
                StorageViewHolder svh = (StorageViewHolder) this.tertiary;
                String label;
                // With a missing-permission error, the label comes from ReflectionUtils, falling
                // back to the ErrorSource name for an OTG path when that label is empty, and the
                // holder is marked external. Every other error type gets the fixed string resource
                // and external set to false.
                if (errorType == OtgException.ERROR_TYE.USB_ERROR_MISSING_PERMISSION) {
                    label = ReflectionUtils.getLabel(path2);
                    if (TextUtils.isEmpty(label) && FileSelectionUtil.isOtgPath(path2) && OtgManager.getConnection(path2) != null) {
                        label = OtgManager.getConnection(path2).volume.getDescription(App.appContext);
                    }
                    svh.external = true;
                } else {
                    label = App.appContext.getString(R.string.a23);
                    svh.external = false;
                }
                svh.label = label;
                // The title view may be null, in which case only the stored label changes;
                // progress is reset to zero of zero either way.
                if (svh.nameText != null) {
                    svh.nameText.setText(label);
                }
                svh.updateProgress(0L, 0L);
                return;

            case 7:
                O0.a((O0) this.primary, (PluginErrorDetails) this.secondary, (String) this.tertiary);
                return;

            case 8:
                List list8 = (List) this.tertiary;
                TileHolder holder8 = (TileHolder) this.primary;
                PageView view8 = (PageView) this.secondary;
                // A destroyed holder gets no update; otherwise the cached tiles are dropped and
                // the view invalidated before the new image list is handed to the listener, the
                // same steps as case 25.
                if (!holder8.destroyed) {
                    view8.getTileManager().clear();
                    view8.invalidate();
                    holder8.viewer.imagesListener.updateViewImages(list8);
                }
                return;

            case 9:
                PPTSlideShowFragment fragment9 = (PPTSlideShowFragment) this.primary;
                View view9 = (View) this.secondary;
                PageView tile9 = (PageView) this.tertiary;
                // Runs only if the fragment still shows the same root view and slide view that
                // were passed in, so a task that outlasts a view recreation does nothing.
                if (fragment9.getView() == view9 && fragment9.slideView == tile9) {
                    ServerPreferences.getInstance().getClass();
                    // The stored guide flag decides the branch: when it is set, the field is reset
                    // to false and no guide is inflated; when it is clear, the guide stub is
                    // inflated and brought to the front.
                    fragment9.guideShown = androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.appContext).getBoolean("key_office_viewer_slide_show_guide", false);
                    if (fragment9.guideShown) {
                        fragment9.guideShown = false;
                    } else {
                        View root = fragment9.rootMotionLayout;
                        if (root != null) {
                            ViewStub stub = (ViewStub) root.findViewById(R.id.stub_guide);
                            if (stub != null) {
                                // A ViewStub removes itself from the hierarchy once inflated, so a
                                // later run finds no stub and inflates nothing.
                                View inflated = stub.inflate();
                                inflated.bringToFront();
                                View guideRoot = inflated.findViewById(R.id.ppt_guide_root);
                                if (guideRoot != null) {
                                    guideRoot.setOnClickListener(new GuideClickListener(inflated, fragment9));
                                }
                            }
                        } else {
                            // throwUninitialized is called and, should it return, throw null
                            // raises NullPointerException, so a missing layout never continues to
                            // the start check.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootMotionLayout");
                            throw null;
                        }
                    }
                    // A pending slide show start is carried out only after the guide handling.
                    if (fragment9.pendingStart) {
                        fragment9.start();
                    }
                }
                return;

            case 10:
                Bitmap bitmap10 = (Bitmap) this.tertiary;
                PdfThumbnailLoader handler10 = (PdfThumbnailLoader) this.primary;
                BitmapHolder holder10 = (BitmapHolder) this.secondary;
                // A cancelled handler skips the callback, so the bitmap is not delivered to its
                // target.
                if (!handler10.released) {
                    holder10.callback.onLoaded(bitmap10, holder10.target);
                }
                return;

            case 11:
                SurfaceSyncController.attachSyncGroup((SurfaceSyncController) this.primary, (SurfaceView) this.secondary, (Runnable) this.tertiary);
                return;

            case 12:
                // WorkManager's processor hears that a worker's future finished: the outcome goes
                // to its public onExecuted, which drops the running entry and tells its listeners.
                androidx.work.impl.Processor worker = (androidx.work.impl.Processor) this.primary;
                ListenableFuture future12 = (ListenableFuture) this.secondary;
                String workSpecId = (String) this.tertiary;
                try {
                    // Blocks until the worker future completes; if the wait is interrupted or the
                    // future fails, i keeps its starting value 1 and the run is reported as
                    // successful.
                    i = ((Boolean) future12.get()).booleanValue() ? 1 : 0;
                } catch (InterruptedException | ExecutionException unused) {
                }
                worker.onExecuted(workSpecId, i != 0);
                return;

            case 13:
                PurchaseMatch match13 = (PurchaseMatch) this.primary;
                Completion completion13 = (Completion) this.secondary;
                AdSource adSource13 = (AdSource) this.tertiary;
                AdSourceHolder holder13 = (AdSourceHolder) match13.holder;
                // The event goes out only while the holder is active and still waiting on this
                // completion; otherwise the completion is finished directly so it is not left
                // open.
                if (holder13.isActive() && holder13.pendingCompletion == completion13) {
                    holder13.dispatcher.dispatch(new AdSourceEvent(adSource13));
                } else {
                    completion13.complete();
                }
                return;

            case 14:
                StreamLoader loader14 = (StreamLoader) this.primary;
                String baseUrl = (String) this.secondary;
                UdpDataSourcePair pair14 = (UdpDataSourcePair) this.tertiary;
                ConnectionBundle bundle14 = (ConnectionBundle) loader14.owner.bundle;
                ConnectionSession session14 = bundle14.session;
                // The base URL is always replaced; a format is recorded against the local port
                // only when the pair has one, and the session is refreshed either way.
                bundle14.baseUrl = baseUrl;
                InterleavedListener format14 = pair14.getFormat();
                if (format14 != null) {
                    int localPort14 = pair14.getLocalPort();
                    session14.transport.registry.formatsByPort.put(localPort14, format14);
                    session14.hasFormats = true;
                }
                session14.refresh();
                return;

            case 15:
                BannerHolder bh = (BannerHolder) this.primary;
                PAGBannerAd bannerAd15 = (PAGBannerAd) this.secondary;
                ViewGroup container15 = (ViewGroup) this.tertiary;
                BannerSlot slot15 = bh.slot;
                // A null ad changes nothing. Otherwise the previous banner is destroyed before the
                // new ad is stored, and the container is emptied so it holds only the new banner
                // view.
                if (bannerAd15 != null) {
                    PAGBannerAd adapter15 = slot15.bannerAd;
                    if (adapter15 != null) {
                        adapter15.destroy();
                    }
                    slot15.bannerAd = bannerAd15;
                    bannerAd15.setAdInteractionListener(new CallbackAdapter(bh, 11));
                    container15.removeAllViews();
                    container15.addView(slot15.bannerAd.getBannerView());
                }
                return;

            case 16:
                Context ctx16 = (Context) this.primary;
                NetworkCallbackTarget info16 = (NetworkCallbackTarget) this.secondary;
                NotificationManager manager16 = (NotificationManager) this.tertiary;
                int[] normalImageIds = StorageService.normalIcons;
                int[] selectImageIds = StorageService.backgroundIcons;
                // The notification is built only when the SD card is available and the preference,
                // which defaults to true, allows it.
                if (!StorageMonitor.get(ctx16).isDisabled() && androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.appContext).getBoolean("key_show_sdcard_notification", true)) {
                    // Any exception while building or posting is swallowed, so the notification is
                    // simply not shown.
                    try {
                        androidx.core.app.NotificationCompat.Builder nb = new androidx.core.app.NotificationCompat.Builder(ctx16, "sd_remind");
                        nb.setSmallIcon(R.drawable.notification_sd_logo);
                        nb.setAutoCancel(false);
                        nb.setOngoing(false);
                        Intent intent16 = new Intent(ctx16, FirstActivity.class);
                        intent16.putExtra("key_from", "storage_service");
                        nb.setContentIntent(PendingIntent.getActivity(ctx16, 36230479, intent16, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                        // API 31 and above get separate small and large layouts built with both
                        // icon sets; older releases get one view built from the normal icons only.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            nb.setCustomContentView(StorageService.buildRemoteViewsForLayout(ctx16, info16, R.layout.notification_remoteviews_small, selectImageIds, normalImageIds));
                            nb.setCustomBigContentView(StorageService.buildRemoteViewsForLayout(ctx16, info16, R.layout.notification_remoteviews_large, selectImageIds, normalImageIds));
                        } else {
                            nb.setCustomContentView(StorageService.buildRemoteViews(ctx16, info16, normalImageIds));
                        }
                        manager16.notify(36230481, nb.build());
                    } catch (Exception ignored16) {
                    }
                }
                return;

            case 17:
                ReceiverDispatcher dispatcher17 = (ReceiverDispatcher) this.primary;
                NetworkCallbackTarget info17 = (NetworkCallbackTarget) this.secondary;
                PrefsHolder store17 = (PrefsHolder) this.tertiary;
                StorageService service17 = (StorageService) dispatcher17.target;
                int[] normalImageIds17 = StorageService.normalIcons;
                service17.notifyIfAllowed(info17);
                store17.getClass();
                long time17 = System.currentTimeMillis();
                // The check time is saved in milliseconds since the epoch after checkSdCard
                // returns, and apply writes it asynchronously.
                store17.prefs.edit().putLong("last_check_sd_time", time17).apply();
                return;

            case 18:
                String event18 = (String) this.primary;
                JSONObject props18 = (JSONObject) this.secondary;
                JSONObject userInfo18 = (JSONObject) this.tertiary;
                TTAppEventLogger.f(event18, props18, userInfo18);
                return;

            case 19:
                FolderHolder fh19 = (FolderHolder) this.primary;
                TrashNode node19 = (TrashNode) this.secondary;
                CheckableTrashNode child19 = (CheckableTrashNode) this.tertiary;
                BaseTrashCleanFragment frag19 = fh19.fragment;
                // After the child is removed, an empty group is dropped from the adapter items and
                // from the fragment; a non-empty group marked partiallyChecked has refreshUp
                // called instead.
                node19.removeChild(child19);
                if (node19.children.size() == 0) {
                    ArrayList items19 = frag19.groupAdapter.groups;
                    int idx19 = items19.indexOf(node19);
                    items19.remove(node19);
                    frag19.removeGroupAt(idx19);
                } else if (node19.partiallyChecked) {
                    node19.refreshUp();
                }
                // The list and the size text are refreshed whichever branch ran.
                frag19.groupAdapter.notifyDataSetChanged();
                frag19.updateSizeDisplay(false);
                return;

            case 20:
                TrashResultByTypeActivity activity20 = (TrashResultByTypeActivity) this.primary;
                ArrayList list20 = (ArrayList) this.secondary;
                ArrayList newItems20 = (ArrayList) this.tertiary;
                int defaultFlag20 = TrashResultByTypeActivity.DEFAULT_FLAG;
                // list20 is extended in place, so the caller's list also gains the new items, and
                // the activity's trashItems is then rebuilt as a full copy of it.
                list20.addAll(newItems20);
                ArrayList items20 = activity20.trashItems;
                items20.clear();
                items20.addAll(list20);
                BaseAdapter adapter20 = activity20.resultAdapter;
                // The adapter may still be null; the clean button and size text are updated
                // regardless.
                if (adapter20 != null) {
                    adapter20.notifyDataSetChanged();
                }
                activity20.updateCleanButton();
                activity20.updateSizeText();
                return;

            case 21:
                ModalHolder mh21 = (ModalHolder) this.primary;
                Context ctx21 = (Context) this.secondary;
                Intent intent21 = (Intent) this.tertiary;
                ModalDispatcher disp21 = mh21.dispatcher;
                // With no dispatcher, the USB event is dropped.
                if (disp21 != null) {
                    disp21.handleUsbEvent(ctx21, intent21);
                }
                return;

            case 22:
                ReceiverDispatcher dispatcher22 = (ReceiverDispatcher) this.primary;
                Context ctx22 = (Context) this.secondary;
                Intent intent22 = (Intent) this.tertiary;
                // FileSelectionUtil.init runs before the intent is dispatched, and null is passed
                // as the middle argument.
                FileSelectionUtil.init();
                ((ModalHolder) dispatcher22.target).dispatch(ctx22, null, intent22);
                return;

            case 23:
                ListenableFuture future23 = (ListenableFuture) this.primary;
                com.google.common.util.concurrent.SettableFuture settable23 = (com.google.common.util.concurrent.SettableFuture) this.secondary;
                com.google.common.base.Function fn23 = (com.google.common.base.Function) this.tertiary;
                // The nested try separates failures: anything thrown by the transform goes to setException,
                // cancellation of the input cancels settable23 without interrupting it, an
                // ExecutionException passes on its cause or itself when the cause is null, and
                // RuntimeException or Error also go to setException.
                try {
                    Object input23 = com.google.common.util.concurrent.Futures.getDone(future23);
                    try {
                        settable23.set(fn23.apply(input23));
                    } catch (Throwable t23) {
                        settable23.setException(t23);
                    }
                } catch (CancellationException ignored23) {
                    settable23.cancel(false);
                } catch (ExecutionException ee23) {
                    Throwable t23 = ee23;
                    Throwable cause23 = ee23.getCause();
                    if (cause23 != null) {
                        t23 = cause23;
                    }
                    settable23.setException(t23);
                } catch (RuntimeException re23) {
                    settable23.setException(re23);
                } catch (Error e23) {
                    settable23.setException(e23);
                }
                return;

            case 24:
                com.google.common.util.concurrent.SettableFuture future24 = (com.google.common.util.concurrent.SettableFuture) this.primary;
                DispatchRunnable dr24 = (DispatchRunnable) this.secondary;
                Object result24 = this.tertiary;
                try {
                    // dr24 runs and result24 is set only while the future is not cancelled; any
                    // throwable from either call is set as its exception.
                    if (!future24.isCancelled()) {
                        dr24.run();
                        future24.set(result24);
                    }
                } catch (Throwable t24) {
                    future24.setException(t24);
                }
                return;

            case 25:
                List list25 = (List) this.tertiary;
                TileHolder holder25 = (TileHolder) this.primary;
                PageView view25 = (PageView) this.secondary;
                if (!holder25.destroyed) {
                    view25.getTileManager().clear();
                    view25.invalidate();
                    holder25.viewer.imagesListener.updateViewImages(list25);
                }
                return;

            case 26:
                WebViewStartUpConfig config26 = (WebViewStartUpConfig) this.primary;
                WebViewCompat.WebViewStartUpCallback callback26 = (WebViewCompat.WebViewStartUpCallback) this.secondary;
                Context ctx26 = (Context) this.tertiary;
                androidx.webkit.internal.WebViewGlueCommunicator.getWebViewClassLoader();
                // When the WebView provider supports the start-up feature, the work is delegated
                // to it. Otherwise getDefaultUserAgent is called on the current thread if the
                // config asks for UI-thread start-up tasks, and the callback is then posted to the
                // main looper.
                if (androidx.webkit.internal.WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView()) {
                    androidx.webkit.internal.WebViewGlueCommunicator.getFactory().startUpWebView(config26, result26 -> new Handler(Looper.getMainLooper()).post(() -> callback26.onSuccess(result26)));
                } else {
                    if (config26.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(ctx26.getApplicationContext());
                    }
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable5(callback26, 11));
                }
                return;

            case 27:
                AtomicBoolean cancelled27 = (AtomicBoolean) this.primary;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer27 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.secondary;
                kotlin.jvm.functions.Function0 action27 = (kotlin.jvm.functions.Function0) this.tertiary;
                // A set cancelled flag skips the action entirely; otherwise the action's result
                // is set on the completer and anything it throws is set as its exception.
                if (!cancelled27.get()) {
                    try {
                        completer27.set(action27.invoke());
                    } catch (Throwable t27) {
                        completer27.setException(t27);
                    }
                }
                return;

            case 28:
                XfCamouflageActivity activity28 = (XfCamouflageActivity) this.primary;
                ArrayList paths28 = (ArrayList) this.secondary;
                ArrayList finalList28 = (ArrayList) this.tertiary;
                int flag28 = XfCamouflageActivity.DEFAULT_FLAG;
                // The paths are processed with a callback that carries the activity and
                // finalList28.
                ActivityHelper.processPaths(activity28, paths28, new ItemCallback(activity28, finalList28));
                return;

            default:
                XfContentSelectActivity activity29 = (XfContentSelectActivity) this.primary;
                ArrayList paths29 = (ArrayList) this.secondary;
                ArrayList results29 = (ArrayList) this.tertiary;
                int flag29 = XfContentSelectActivity.DEFAULT_FLAG;
                // A finishing or destroyed activity gets nothing; otherwise the code first asserts
                // that it runs on the main thread.
                if (!activity29.isFinishing() && !activity29.isDestroyed()) {
                    com.bumptech.glide.util.Util.assertMainThread();
                    // An empty selection shows a toast and closes the activity without delivering
                    // a result.
                    if (paths29.isEmpty()) {
                        ToastUtils.show(activity29, R.string.ql, Toast.LENGTH_SHORT);
                        activity29.finish();
                    } else {
                        Intent resultIntent29 = new Intent();
                        // The single MIME type comes from the first path's extension only; for
                        // example, paths a.jpg and b.pdf give a clip with two URIs that declares
                        // just the type resolved from jpg.
                        String[] mimeTypes29 = new String[1];
                        String ext29 = FileSelectionUtil.getExtension((String) paths29.get(0));
                        mimeTypes29[0] = MimeTypeResolver.getInstance().getMimeType(ext29);
                        ClipData clip29 = new ClipData(null, mimeTypes29, new ClipData.Item(OpenFileProvider.getUriForPath((String) paths29.get(0))));
                        if (paths29.size() > 1) {
                            for (int j = 1; j < paths29.size(); j++) {
                                Uri uri = OpenFileProvider.getUriForPath((String) paths29.get(j));
                                clip29.addItem(new ClipData.Item(uri));
                            }
                        }
                        resultIntent29.setClipData(clip29);
                        // deliverResult receives the intent, with every path as a clip item,
                        // together with the results list.
                        activity29.deliverResult(resultIntent29, results29);
                    }
                }
        }
    }
}
