/*
 * A single Runnable that multiplexes thirty unrelated deferred actions, chosen by opcode, each
 * reading a target and an argument whose types that opcode fixes. Callers build it with an opcode
 * and two objects and post it to an executor or handler. run casts both objects to match the
 * opcode, so a mismatched pair fails with ClassCastException. Some cases chain: opcode 12 posts
 * opcode 13 through DelayedExecutor, and opcode 20 posts opcode 21 to a Handler. Any opcode not in
 * 0 to 28 takes the default branch, which treats the target as a LazyProviderSet.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.error.FileProviderException;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class TaskRunnable8 implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 are explicit and every other value takes the default.
     */
    public final int opcode;
    /**
     * Both target and argument are stored untyped and are cast inside run according to opcode.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable8(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds opcode 24, which appends text to the reader's chapter repository, whatever int
     * is passed.
     */
    public TaskRunnable8(ReaderHost readerHost, int unused, CharSequence charSequence) {
        this.opcode = 24;
        this.target = readerHost;
        this.argument = charSequence;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                // Waterfall loading: when the loader at index fails, the next loader in adList
                // starts with a fresh TaskResult. For example, a failure at index 1 of a
                // three-item list loads index 2, and a failure at index 2 stops.
                TaskResult taskResult = (TaskResult) this.target;
                ((LoadAdError) this.argument).toString();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) taskResult.owner;
                int nextIndex = taskResult.index + 1;
                ArrayList loaders = appOpenAdManager.adList;
                if (nextIndex < loaders.size()) {
                    ((AdLoaderBase) loaders.get(nextIndex)).load(new TaskResult(appOpenAdManager, nextIndex, 2));
                    return;
                }
                return;
            case 1:
                CacheCallback cacheCallback = (CacheCallback) this.target;
                LoadAdError loadError = (LoadAdError) this.argument;
                // The failure reason passed on is the result of M() and the result of N() joined
                // by an underscore.
                String reason = loadError.M() + "_" + loadError.N();
                cacheCallback.onLoadFailed(reason);
                return;
            case 2:
                ((com.google.common.util.concurrent.c) this.target).r((ImmutableCollection) this.argument);
                return;
            case 3:
                ((TrashFileListFragment) ((OperationCallback) this.target).third).onItemsChanged((Collection) this.argument);
                return;
            case 4:
                ((BaseBrowserFragment) ((OperationCallback) this.target).third).onItemsChanged((Collection) this.argument);
                return;
            case 5:
                DelegatingRequestListener delegatingRequestListener = (DelegatingRequestListener) this.target;
                org.chromium.net.RequestFinishedInfo request = (org.chromium.net.RequestFinishedInfo) this.argument;
                // Any exception from the listener is swallowed, so it cannot escape into the
                // thread running this task.
                try {
                    delegatingRequestListener.onRequestFinished(request);
                } catch (Exception ignored) {
                }
                return;
            case 6:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // scheduleNext sits in finally, so the serial queue advances even when the task
                // throws; the exception still propagates afterward.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 7:
                AppFolderRegistry appFolderRegistry = (AppFolderRegistry) this.target;
                String packageName = (String) this.argument;
                appFolderRegistry.getClass();
                // Looks the package up through the application PackageManager. If the lookup or
                // registration throws, the error is swallowed and registration is skipped.
                try {
                    PackageManager packageManager = App.instance.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        AppFolderRegistry.registerPackage(packageManager, packageInfo);
                    }
                } catch (Exception ignored) {
                }
                // The follow-up DispatchRunnable6 is posted whether or not registration succeeded.
                DelayedExecutor.post(new DispatchRunnable6(appFolderRegistry, 5));
                return;
            case 8:
                // Opcodes 8 to 11, 14 and 25 forward target and argument to static helpers of the
                // ad SDK classes, with no logic of their own.
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 9:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 10:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 11:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.target, (com.applovin.impl.r2) this.argument);
                return;
            case 12:
                // Copies each selected app's package into the apk folder, then shares the copies.
                LinkedList linkedList = (LinkedList) this.target;
                Activity activity = (Activity) this.argument;
                ArrayList exportedPaths = new ArrayList();
                for (FileEntry fileEntry : (List<FileEntry>) linkedList) {
                    String sourcePath = fileEntry.getPath();
                    // Every entry must be an ExactSortKey; this cast sits outside the try, so a
                    // wrong type is not caught here.
                    ExactSortKey exactSortKey = (ExactSortKey) fileEntry;
                    ApplicationInfo applicationInfo = exactSortKey.getApplicationInfo();
                    // The export name is label, underscore, versionName and .apk; for example,
                    // label Notes with version 2.1 gives Notes_2.1.apk under baseDir/apk/.
                    String fileName = ConcatHelper.concat(LabelLoader.loadLabel(App.instance.getPackageManager(), applicationInfo), "_", exactSortKey.getVersionName(), ".apk");
                    StringBuilder sb = new StringBuilder();
                    String targetPath = ConcatHelper.concat(StoragePaths.baseDir, "/apk/", fileName);
                    try {
                        File file = new File(targetPath);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // An existing file with the same name is deleted first, so the copy starts
                        // fresh.
                        if (file.exists()) {
                            file.delete();
                        }
                        InputStream stream = FileOps.openStream(activity, sourcePath, false);
                        // A path is recorded only after writeToFile returns. An IOException while
                        // writing leaves the path out, and a FileProviderException from opening or
                        // preparing the file skips the entry.
                        boolean copied = false;
                        try {
                            Formats.writeToFile(file, stream);
                            copied = true;
                        } catch (IOException ignored) {
                        }
                        if (copied) {
                            exportedPaths.add(targetPath);
                        }
                    } catch (FileProviderException ignored) {
                    }
                }
                // Sharing is handed to opcode 13 through DelayedExecutor with the collected paths,
                // even when the list is empty.
                DelayedExecutor.post(new TaskRunnable8(13, exportedPaths, activity));
                return;
            case 13:
                ArrayList paths = (ArrayList) this.target;
                Activity shareActivity = (Activity) this.argument;
                // An empty list shares nothing, exactly one path uses shareFile, and two or more
                // use shareFiles.
                if (!paths.isEmpty()) {
                    if (paths.size() == 1) {
                        ShareHelper.shareFile(shareActivity, (String) paths.get(0), null);
                        return;
                    } else {
                        paths.size();
                        ShareHelper.shareFiles(shareActivity, paths);
                        return;
                    }
                }
                return;
            case 14:
                AsyCpt.h((AsyCpt) this.target, (com.mbridge.msdk.config.component.base.b) this.argument);
                return;
            case 15:
                LockedTaskHost taskHost = (LockedTaskHost) this.target;
                LockedAction action = (LockedAction) this.argument;
                // ensureReady runs before the lock is taken. refresh and the action then run
                // together under state.lock, so no other holder of that lock can run between them.
                taskHost.guard.ensureReady();
                LockedState state = taskHost.state;
                synchronized (state.lock) {
                    state.refresh();
                    action.run();
                }
                return;
            case 16:
                Context context = (Context) this.target;
                InitCallback initCallback = (InitCallback) this.argument;
                // The system AudioManager is stored in the static Toaster.audioManager before
                // onReady is called, so the callback finds it already set.
                Toaster.audioManager = (AudioManager) context.getSystemService("audio");
                initCallback.onReady();
                return;
            case 17:
                ImageTask imageTask = (ImageTask) this.target;
                String imagePath = (String) this.argument;
                // Loads imagePath into the image's source at its size, narrowed to int, then calls
                // onLoaded once load returns.
                ImageUtils.getInstance().load(imagePath, imageTask.image.source, (int) imageTask.image.getSize());
                imageTask.onLoaded();
                return;
            case 18:
                EventListenerHolder listenerHolder = (EventListenerHolder) this.target;
                // The empty synchronized block does no work; it only waits until the decoder counters'
                // monitor is free before the dispatch below.
                synchronized ((androidx.media3.exoplayer.DecoderCounters) this.argument) {
                }
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) listenerHolder.owner;
                String tag = PlayerLog.tag;
                androidx.media3.exoplayer.analytics.AnalyticsCollector dispatcher = adapter.player.getAnalyticsCollector();
                // Tells the analytics that audio was disabled (event 1013), for the period the
                // player is reading.
                dispatcher.onAudioDisabled((androidx.media3.exoplayer.DecoderCounters) this.argument);
                return;
            case 19:
                EventListenerHolder listenerHolder2 = (EventListenerHolder) this.target;
                ChangePayload payload = (ChangePayload) this.argument;
                PlayerListenerAdapter adapter2 = (PlayerListenerAdapter) listenerHolder2.owner;
                String tag2 = PlayerLog.tag;
                ListenerNotifier.notifyListeners(adapter2.player.listeners, payload);
                return;
            case 20:
                ConsentOwner consentOwner = (ConsentOwner) this.target;
                // A null routed device means there is no known route, and nothing is posted;
                // otherwise opcode 21 is posted on the owner's handler with that device.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) consentOwner.handler).post(new TaskRunnable8(21, consentOwner, routedDevice));
                    return;
                }
                return;
            case 21:
                ConsentOwner consentOwner2 = (ConsentOwner) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                RoutingChangeListener routingChangeListener = (RoutingChangeListener) consentOwner2.routingListener;
                // Acts only when a routing listener is set. The sink holder is media3's
                // AudioCapabilitiesReceiver, which ignores a repeat of the device it holds and
                // otherwise rebuilds the capabilities from the present HDMI state for that device.
                if (routingChangeListener != null) {
                    AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver) consentOwner2.sinkHolder;
                    if (receiver != null) {
                        receiver.setRoutedDevice(audioDeviceInfo);
                    }
                }
                return;
            case 22:
                ObservableState observableState = (ObservableState) this.target;
                // The transform's result is stored before any notification. The notifier is posted
                // only while the callback handler's looper thread is alive, so later updates are
                // stored but not announced.
                Object newValue = observableState.value = ((StateTransform) this.argument).apply(observableState.value);
                StateNotifier notifier = new StateNotifier(observableState, newValue, 1);
                LooperHandler looperHandler = (LooperHandler) observableState.callbackHandler;
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(notifier);
                }
                return;
            case 23:
                ReaderHost readerHost = (ReaderHost) this.target;
                ChapterPage chapterPage = (ChapterPage) this.argument;
                ReaderViewModel readerViewModel = readerHost.viewModel;
                // The repository is created on first use; opcodes 23 and 24 share this step and
                // differ only in applying a page versus appending text.
                if (readerViewModel.repository == null) {
                    readerViewModel.repository = new ReaderRepository();
                }
                readerViewModel.repository.applyPage(chapterPage);
                return;
            case 24:
                ReaderHost readerHost2 = (ReaderHost) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                ReaderViewModel readerViewModel2 = readerHost2.viewModel;
                if (readerViewModel2.repository == null) {
                    readerViewModel2.repository = new ReaderRepository();
                }
                readerViewModel2.repository.appendText(charSequence);
                return;
            case 25:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c) this.target, (HashMap) this.argument);
                return;
            case 26:
                // Every unfinished work of the database is cancelled, through the work manager's
                // public API.
                ((androidx.work.impl.WorkManagerImpl) this.argument).cancelAllWork();
                return;
            case 27:
                // Cancels a single work item, identified by its UUID in string form.
                ((androidx.work.impl.WorkManagerImpl) this.target).cancelWorkById((UUID) this.argument);
                return;
            case 28:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ServiceProvider provider = (ServiceProvider) this.argument;
                // The EMPTY sentinel marks a delegate that has not been set yet. The pending
                // handler is swapped out and the delegate is set under the provider's lock, and
                // the handler is called only after that lock is released.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler pendingHandler;
                    synchronized (deferredProvider) {
                        pendingHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    pendingHandler.handle(provider);
                    return;
                }
                // A second call only reports an error and keeps the first delegate in place.
                ErrorLogger.report("provide() can be called only once.");
                return;
            default:
                LazyProviderSet providerSet = (LazyProviderSet) this.target;
                ServiceProvider pendingProvider = (ServiceProvider) this.argument;
                // Under the set's lock: while values is still null, the provider is queued in
                // providers; once values exists, the provider's get() result is added immediately.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(pendingProvider);
                    } else {
                        providerSet.values.add(pendingProvider.get());
                    }
                }
                return;
        }
    }
}
