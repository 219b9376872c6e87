/*
 * Coordinates two config sources, an HTTP manifest and Firebase Remote Config, and hands validated
 * snapshots to the main thread. start() runs once. It restores the snapshot cached in shared
 * preferences and publishes it if it passes validation against the registered keys. It then
 * configures the Firebase controller with fetch settings and empty-string defaults, and finally
 * triggers a background refresh. refreshIfNeeded() does nothing until start() has run. It may
 * begin an HTTP fetch and then reapply any cached manifest; the source's inFlight flag, checked
 * and set while synchronized on the source, keeps the two paths from overlapping.
 */
package com.github.dalnevex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import frames.AnalyticsSink;
import frames.Clock;
import frames.CloudConfigSettings;
import frames.CloudConfigSnapshot;
import frames.ConfigLogger;
import frames.ControllerCompleteListener;
import frames.ControllerUpdateListener;
import frames.DefaultsBuilder;
import frames.DefaultsContainer;
import frames.FetchSettings;
import frames.HttpClientFactory;
import frames.HttpManifest;
import frames.IndexedCallable;
import frames.IndexedContinuation;
import frames.KeyedCallback;
import frames.ObjectsUtil;
import frames.ResultTask;
import frames.StringUtils;
import frames.UrlBuilder;
import frames.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.concurrent.TaskRunner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置管理器，负责管理配置的获取、存储和更新。
 * 支持从 Firebase 和 HTTP 远程源获取配置。
 */
public final class CloudConfigManager {

    // 云配置键列表，存储已配置的配置键
    public final LinkedHashSet<String> keys;
    // 配置解析器，用于解析和验证配置
    public final ConfigParser parser;
    // 配置存储，保存缓存快照和 HTTP 清单
    public final ConfigStorage storage;
    // 条件信号存储，用于存储条件信号
    public final CloudConfigSignalStore signalStore;
    // HTTP 配置来源，用于从 HTTP 获取配置
    public final HttpConfigSource httpSource;
    // Firebase 远程配置控制器
    public final RemoteConfigController scheduler;
    // 原子布尔值，用于确保启动逻辑只执行一次
    public final AtomicBoolean started = new AtomicBoolean(false);
    // 锁对象
    public final Object lock = new Object();
    // 当前配置快照
    public volatile CloudConfigSnapshot current;
    // 主线程的 Handler，用于将任务切换到主线程执行
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ConfigLogger logger;
    public final AnalyticsSink settings2;

    public final TaskRunner taskRunner;

    // Language, time and tags that manifest conditions read.
    public final CloudConfigInputsProvider inputsProvider = new CloudConfigInputsProvider();


    /**
     * Callbacks keyed by config key; the constructor derives keys from them, and the Firebase
     * controller builds its defaults from the same list.
     */
    public final List<KeyedCallback> sources;

    public CloudConfigManager(
            Context context,
            List<KeyedCallback> sources,
            CloudConfigSettings settings,
            HttpClientFactory httpClientFactory,
            FirebaseRemoteConfig firebaseRemoteConfig,
            Clock clock,
            ConfigLogger logger,
            AnalyticsSink settings2,
            TaskRunner taskRunner) {
        this.sources = sources;
        this.logger = logger;
        this.settings2 = settings2;
        this.taskRunner = taskRunner;

        // 提取配置键
        this.keys = new LinkedHashSet<String>();
        // Keys keep source order; a key repeated by several sources is stored once.
        for (KeyedCallback doubleRemote : sources) {
            keys.add(doubleRemote.getKey());
        }

        // 初始化配置解析器、存储和 HTTP 源
        this.parser = new ConfigParser(settings);
        this.storage = new ConfigStorage(context, settings.storageName, parser, logger);
        // Uses the same storage name as ConfigStorage, but the signal store appends its own
        // suffix, so the two preference files stay apart.
        this.signalStore = new CloudConfigSignalStore(context, settings.storageName);
        this.httpSource = new HttpConfigSource(
                clock,
                settings,
                parser,
                keys,
                httpClientFactory,
                storage,
                logger,
                settings2,
                new CountryCodeProvider(signalStore),
                new CountryCodeUpdater(this),
                new EvaluationSignalsFactory(this));
        // 初始化 Firebase 配置控制器
        this.scheduler = new RemoteConfigController(
                firebaseRemoteConfig,
                sources,
                settings,
                parser,
                logger,
                settings2);
    }

    /**
     * 校验配置快照，有效时在主线程发布。
     */
    public static final void publishIfValid(CloudConfigManager manager, CloudConfigSnapshot snapshot) {
        // A non-null result is the reason the snapshot is rejected; a rejected snapshot is only
        // logged, never published.
        String message = ConfigParser.validate(snapshot, manager.keys);
        if (message != null) {
            manager.logger.info("Ignoring " + snapshot.source + " cloud config: " + message);
            return;
        }
        // The false flag distinguishes this path from start(), which publishes the restored cache
        // with true.
        ResultTask runnable = new ResultTask(manager, false, snapshot, 0);
        // Runs inline when already on the main thread, so publication is synchronous there; from
        // any other thread it is posted and happens later.
        if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
            return;
        }
        manager.mainHandler.post(runnable);
    }

    /**
     * 根据上下文在需要时刷新配置。
     *
     * @param context 调用刷新的上下文，用于决定具体的刷新逻辑
     */
    public final void refreshIfNeeded(CloudConfigRefreshContext context) {
        // 仅在配置已启动的情况下执行刷新
        if (started.get()) {
            // Set only by the cached-manifest block below; it stays null when nothing is cached or
            // parsing fails.
            HttpManifest manifest = null;
            // 刷新 HTTP 配置源
            refresh: {
                HttpConfigSource source = this.httpSource;
                if (source != null) {
                    Function0 getCurrentSnapshot = () -> current;
                    RefreshIfNeededSnapshotHandler callback = new RefreshIfNeededSnapshotHandler(this);
                    // Checking inFlight and shouldRefresh and then setting inFlight happen under
                    // the source's monitor, so two concurrent callers cannot both start a fetch.
                    synchronized (source) {
                        long attemptAt = ((Number) source.clock.invoke()).longValue();
                        if (source.inFlight || !source.shouldRefresh(context, attemptAt)) {
                            break refresh;
                        }
                        source.inFlight = true;
                        ConfigStorage sourceStorage = source.storage;
                        // The attempt time is recorded and the failure count raised before the
                        // request is sent, so a fetch that never reports back still leaves the
                        // count raised; the count saturates at Integer.MAX_VALUE instead of
                        // wrapping.
                        int failureCount = sourceStorage.readHttpState().failureCount;
                        sourceStorage.prefs.edit().putLong("httpLastAttemptAt", attemptAt)
                                .putInt("httpFailureCount", failureCount != Integer.MAX_VALUE ? failureCount + 1 : failureCount).apply();
                    }
                    long now = ((Number) source.clock.invoke()).longValue();
                    // 以 5 分钟为粒度生成 cb 参数，避免命中旧缓存
                    long cacheBucket = (now < 0L ? 0L : now) / 300000L;
                    UrlBuilder urlParser = new UrlBuilder();
                    urlParser.parse(null, source.settings.manifestUrl);
                    UrlBuilder builder = urlParser.build().newBuilder();
                    String bucketValue = String.valueOf(cacheBucket);
                    // 移除已有的 cb 参数
                    if (builder.queryNamesAndValues != null) {
                        String encodedName = UrlUtils.canonicalize("cb", 0, 0, 219, " !\"#$&'(),/:;<=>?@[]\\^`{|}~");
                        // Query names sit at even indices with their values at the following odd
                        // index; the walk starts at the last name and steps back by two, so
                        // removing a pair never shifts an index still to be visited.
                        int index = ((List) builder.queryNamesAndValues).size() - 2;
                        int last = ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
                        if (last <= index) {
                            while (true) {
                                // Both entries of a matching pair are removed, the value first, so
                                // the name's index stays valid for the second removal.
                                if (encodedName.equals(((List) builder.queryNamesAndValues).get(index))) {
                                    ((List) builder.queryNamesAndValues).remove(index + 1);
                                    ((List) builder.queryNamesAndValues).remove(index);
                                    // An emptied list is replaced with null and the walk stops,
                                    // since no pairs remain to check.
                                    if (((List) builder.queryNamesAndValues).isEmpty()) {
                                        builder.queryNamesAndValues = null;
                                        break;
                                    }
                                }
                                if (index == last) {
                                    break;
                                }
                                index -= 2;
                            }
                        }
                    }
                    // Ensures exactly one cb pair is appended after any earlier ones were
                    // stripped.
                    if (builder.queryNamesAndValues == null) {
                        builder.queryNamesAndValues = new ArrayList<>();
                    }
                    ((List) builder.queryNamesAndValues).add(UrlUtils.canonicalize("cb", 0, 0, 219, " !\"#$&'(),/:;<=>?@[]\\^`{|}~"));
                    ((List) builder.queryNamesAndValues).add(bucketValue != null ? UrlUtils.canonicalize(bucketValue, 0, 0, 219, " !\"#$&'(),/:;<=>?@[]\\^`{|}~") : null);
                    // getCurrentSnapshot and callback are handed to the fetch callback; the URL
                    // now carries the current bucket as cb.
                    source.fetch(builder.build().url, new HttpFetchCallback(source, getCurrentSnapshot, callback));
                }
            }

            // 应用缓存的 HTTP 清单
            if (started.get()) {
                HttpConfigSource cachedSource = this.httpSource;
                if (cachedSource != null) {
                    ConditionSignalsSnapshotHandler shouldContinue = new ConditionSignalsSnapshotHandler(this);
                    ConfigStorage sourceStorage = cachedSource.storage;
                    SharedPreferences prefs = sourceStorage.prefs;
                    String cachedManifest = prefs.getString("httpManifest", null);
                    if (cachedManifest != null) {
                        try {
                            // A manifest that fails to parse is deleted from preferences so later
                            // calls do not retry it.
                            manifest = sourceStorage.parser.parseManifest(cachedManifest);
                        } catch (Exception e) {
                            sourceStorage.logger.info("Ignoring an invalid cached HTTP manifest");
                            prefs.edit().remove("httpManifest").apply();
                        }
                    }
                    if (manifest != null) {
                        synchronized (cachedSource) {
                            // Skips applying the cached manifest while the flag is set, including
                            // when the fetch above has just claimed it; the whole method returns
                            // here.
                            if (cachedSource.inFlight) {
                                return;
                            }
                            cachedSource.inFlight = true;
                        }
                        // The cached manifest is applied with a null second argument, the country
                        // code from the provider, and the snapshot currently published, read once
                        // here from the volatile field.
                        cachedSource.applyManifest(manifest, null, (String) cachedSource.countryCodeProvider.invoke(), current, shouldContinue, true);
                    }
                }
            }
        }
    }

    /**
     * 启动远程配置管理器，初始化配置并同步最新配置。
     */
    public final void start() {
        // 标记为已启动，若已启动则直接返回
        // 确保 start 只执行一次
        if (!started.compareAndSet(false, true)) {
            // Later calls, from any thread, return without restoring or registering anything
            // again.
            return;
        }
        // 从缓存中读取配置快照
        SharedPreferences prefs = storage.prefs;
        String cachedSnapshot = prefs.getString("snapshot", null);
        CloudConfigSnapshot snapshot;
        if (cachedSnapshot != null) {
            try {
                JSONObject object = new JSONObject(cachedSnapshot);
                CloudConfigSource source;
                try {
                    // optString yields an empty string when source is missing, and valueOf then
                    // throws, so a missing or unknown name falls back to CACHE.
                    String sourceName = object.optString("source");
                    source = CloudConfigSource.valueOf(sourceName);
                } catch (IllegalArgumentException e) {
                    source = CloudConfigSource.CACHE;
                }
                // getLong throws when timestamp is absent or not numeric; any such failure
                // discards the whole cached snapshot and deletes it from preferences.
                long timestamp = object.getLong("timestamp");
                CloudConfigSource cacheSource = CloudConfigSource.CACHE;
                String valuesJson = object.getJSONObject("values").toString();
                LinkedHashMap values = ConfigParser.parseValues(valuesJson);
                switch (source) {
                    case HTTP:
                    case FIREBASE:
                        break;
                    case CACHE:
                        source = cacheSource;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String revision = object.optString("httpRevision");
                String httpRevision = StringUtils.isBlank(revision) ? null : revision;
                // Every restored snapshot is tagged CACHE in the second argument, while the fourth
                // keeps the source it was originally saved from; a blank httpRevision becomes
                // null.
                snapshot = new CloudConfigSnapshot(timestamp, cacheSource, values, source, httpRevision);
            } catch (Exception e) {
                storage.logger.info("Ignoring an invalid cached cloud config snapshot");
                prefs.edit().remove("snapshot").apply();
                snapshot = null;
            }
        } else {
            snapshot = null;
        }
        // 如果有缓存快照，校验后发布
        if (snapshot != null) {
            String message = ConfigParser.validate(snapshot, keys);
            if (message == null) {
                // 如果缓存配置有效，发布配置快照
                ResultTask runnable = new ResultTask(this, true, snapshot, 0);
                Looper myLooper = Looper.myLooper();
                boolean isMain = ObjectsUtil.areEqual(myLooper, Looper.getMainLooper());
                if (isMain) {
                    runnable.run();
                } else {
                    mainHandler.post(runnable);
                }
            } else {
                logger.info("Ignoring cached cloud config: " + message);
            }
        }

        // 启动 Firebase 配置控制器：写入拉取设置和默认值，并监听更新
        RemoteConfigController controller = this.scheduler;
        StartSnapshotHandler startCallback = new StartSnapshotHandler(this);
        // The controller's own flag keeps settings and defaults from being written twice,
        // independently of this manager's started flag.
        if (!controller.started) {
            controller.started = true;
            FetchSettings settingsBuilder = new FetchSettings();
            settingsBuilder.minimumFetchIntervalSeconds = 43200L;
            // Only the last assignment counts, so fetchSettings receives 604800 seconds.
            settingsBuilder.minimumFetchIntervalSeconds = 604800L;
            FetchSettings fetchSettings = new FetchSettings();
            fetchSettings.minimumFetchIntervalSeconds = settingsBuilder.minimumFetchIntervalSeconds;
            Iterable<KeyedCallback> controllerSources = (Iterable<KeyedCallback>) controller.sources;
            int expectedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(controllerSources, 10));
            // Capacity is never below 16; mapCapacity sizes the map for the expected number of
            // sources.
            int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
            LinkedHashMap defaults = new LinkedHashMap<>(capacity);
            for (KeyedCallback item : controllerSources) {
                String key = item.getKey();
                // Every key defaults to an empty string; duplicate keys collapse into one entry.
                Pair pair = new Pair<>(key, "");
                defaults.put(pair.getFirst(), pair.getSecond());
            }
            FirebaseRemoteConfig remoteConfig = controller.remoteConfig;
            Task settingsTask = Tasks.call(remoteConfig.executor, new IndexedCallable(3, remoteConfig, fetchSettings));
            FirebaseRemoteConfig defaultsTarget = controller.remoteConfig;
            HashMap stringDefaults = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
                Object value = entry.getValue();
                // byte[] defaults are decoded with the platform charset; every other value is
                // stored via toString().
                if (value instanceof byte[]) {
                    stringDefaults.put((String) entry.getKey(), new String((byte[]) value));
                    continue;
                }
                stringDefaults.put((String) entry.getKey(), value.toString());
            }
            Task defaultsTask;
            setDefaults: {
                DefaultsContainer container;
                try {
                    DefaultsBuilder containerBuilder = DefaultsContainer.newBuilder();
                    containerBuilder.configsJson = new JSONObject(stringDefaults);
                    container = containerBuilder.build();
                } catch (JSONException e) {
                    // If the defaults cannot be turned into JSON, an already-completed null task
                    // is used so that whenAll below still completes.
                    defaultsTask = Tasks.forResult(null);
                    break setDefaults;
                }
                defaultsTask = defaultsTarget.defaultsCache.put(container)
                        .onSuccessTask(FirebaseExecutors.directExecutor(), new IndexedContinuation(14));
            }
            // startCallback is reached once both the settings and defaults tasks have finished,
            // and again through the update listener registered next.
            Tasks.whenAll(settingsTask, defaultsTask).addOnCompleteListener(new ControllerCompleteListener(controller, startCallback, 0));
            controller.remoteConfig.addListener(new ControllerUpdateListener(0, controller, startCallback));
        }
        // Runs after started is set, so the refresh is not skipped by its started check.
        refreshIfNeeded(CloudConfigRefreshContext.BACKGROUND);
    }
}
