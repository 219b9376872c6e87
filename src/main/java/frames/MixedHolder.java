/*
 * One class plays many unrelated roles, chosen by kind, and keeps the objects each role needs in
 * the two untyped fields holder and extra. Each constructor sets kind and fills holder and extra
 * for one role. Each instance method casts those fields to the types its own role expects, so
 * calling a method meant for another role fails with ClassCastException. The roles include: a
 * lock-guarded growable byte buffer (kind 8), a sorted media list (kind 7), point buffers filled
 * by multiply (kind 11), a storage volume reader (kind 29), ad callbacks, a Bluetooth server
 * session and a lazy backend-factory lookup. The static helpers for JSON entries, storage
 * descriptions, APK parsing and reflective field reads use no instance state.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.MusicPlayListView;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class MixedHolder implements InstanceSupplier, MediaCatalog, BooleanStateCallback,
        Callback2, ContentSource, MaxAdListener {

    /**
     * Shared IntHolder instances for the values 0, 1 and 11 through 18; as static finals, every
     * user of a constant sees the same object.
     */
    public static final IntHolder TYPE_11 = new IntHolder(11);
    public static final IntHolder TYPE_1 = new IntHolder(1);
    public static final IntHolder TYPE_12 = new IntHolder(12);
    public static final IntHolder TYPE_13 = new IntHolder(13);
    public static final IntHolder TYPE_14 = new IntHolder(14);
    public static final IntHolder TYPE_15 = new IntHolder(15);
    public static final IntHolder TYPE_16 = new IntHolder(16);
    public static final IntHolder TYPE_0 = new IntHolder(0);
    public static final IntHolder TYPE_17 = new IntHolder(17);
    public static final IntHolder TYPE_18 = new IntHolder(18);

    /**
     * Static slot for one shared MixedHolder; nothing in this class assigns it.
     */
    public static MixedHolder instance;
    /**
     * Set by the constructors and switched on by get() and close(); other methods assume their
     * role only through the casts they apply to holder and extra.
     */
    public int kind;
    public Object extra;
    public Object holder;


    /**
     * Kind 8 builds a locked buffer and kind 11 builds multiply's buffers. Kind 16 gets an empty
     * map. Every other kind also gets a map, and its extra comes from SizeFormatter using the
     * application context.
     */
    public MixedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                this.holder = new ReentrantLock();
                // The starting buffer is 65536 bytes, guarded by the lock in holder;
                // ensureCapacity may later swap in a larger array.
                this.extra = new byte[65536];
                break;
            }
            case 11: {
                this.holder = new PointCoordinates(20);
                // This long array and the point in holder are the four outputs multiply writes
                // into.
                this.extra = new long[10];
                break;
            }
            case 16: {
                // Leaving extra null here lets getCachedMap treat the first call as having no
                // snapshot yet.
                this.holder = new HashMap<>();
                break;
            }
            default: {
                this.holder = new HashMap<>();
                this.extra = null;
                this.extra = SizeFormatter.fromContext(com.selvinex.filemanager.App.context);
            }
            break;
        }
    }

    /**
     * The second argument goes into extra and the third into holder, the opposite of what their
     * parameter names suggest.
     */
    public MixedHolder(int kind, Object holder, Object extra) {
        this.kind = kind;
        this.extra = holder;
        this.holder = extra;
    }

    /**
     * Only kind is set; holder and extra stay null until someone assigns them.
     */
    public MixedHolder(int i, boolean z) {
        this.kind = i;
    }

    public MixedHolder(Object holder, int kind, Object extra, boolean z) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Kind 23 keeps the provider in holder and a fresh map from MapFactory in extra.
     */
    public MixedHolder(ServiceProvider provider) {
        this.kind = 23;
        this.extra = MapFactory.create();
        this.holder = provider;
    }

    /**
     * Kind 10 reads the Context out of the argument's primary field and probes it for a framework
     * marker. When a string resource with the given name exists, holder gets a fixed label and
     * extra the resource text. Failing that, holder gets a second label if a known asset can be
     * opened. Otherwise both fields stay null.
     */
    public MixedHolder(MultiTypeHolder mutiric) {
        this.kind = 10;
        Context localContext = (Context) mutiric.primary;
        // A result of 0 means no such string resource is declared, which sends the code to the
        // asset check.
        int i = HashUtils.getResourceId(localContext,
                "com.google.firebase.crashlytics.unity_version",
                "string");
        if (i != 0) {
            this.holder = "Unity";
            this.extra = localContext.getResources().getString(i);
            String tag = "FirebaseCrashlytics";
            Log.isLoggable(tag, 2);
        } else {
            if (localContext.getAssets() == null) {
                this.holder = null;
                this.extra = null;
                return;
            }
            try {
                // Only whether the asset opens matters, so the stream is closed at once. A missing
                // asset throws IOException, which lands in the catch and leaves both fields null.
                InputStream localIS = localContext.getAssets().open("flutter_assets/NOTICES.Z");
                if (localIS != null) {
                    localIS.close();
                }
                this.holder = "Flutter";
                this.extra = null;
                String tag = "FirebaseCrashlytics";
                Log.isLoggable(tag, 2);
                return;
            } catch (IOException localIOException) {
                this.holder = null;
                this.extra = null;
            }
        }
    }

    /**
     * Kind 20 keeps just the context in holder. Kind 29 keeps the StorageManager that
     * getStorageVolumes calls into. Every other kind builds a dialog around a grid of cloud
     * account entries.
     */
    public MixedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20: {
                this.extra = null;
                this.holder = context;
                break;
            }
            case 29: {
                this.extra = context;
                this.holder = (StorageManager) context.getSystemService(
                        Context.STORAGE_SERVICE);
                break;
            }
            default: {
                this.extra = context;
                // The inflated grid gets its adapter and click listener before it is set as the
                // custom view of the MaterialDialog stored in holder.
                View view = LayoutInflater.from(context).inflate(
                        R.layout.mb, null);
                GridView gridView = view.findViewById(R.id.grid_window_new_network_select);
                gridView.setAdapter(new CloudAccountAdapter(context));
                gridView.setOnItemClickListener(new DialogItemClickListener(this, 0));
                this.holder = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(((MaterialDialog) this.holder), null, view, true, false, false, false);
            }
        }
    }

    /**
     * Calls this(11) first so multiply finds the PointCoordinates and long[] it casts holder and
     * extra to.
     */
    public MixedHolder(CipherResult other) {
        this(11);
        multiply(this, other);
    }

    /**
     * Kind 7 holds a LinkedList of media items in holder and a Collator in extra, and sorts the
     * list once at the end of construction.
     */
    public MixedHolder(ContentResolver contentResolver, Uri uri) {
        this.kind = 7;
        List<GalleryItem> list = (LinkedList<GalleryItem>) (holder = new LinkedList<GalleryItem>());
        extra = Collator.getInstance();
        // A content URI becomes a single item wrapping the resolver and URI, with no query made.
        if (uri.getScheme().equals("content")) {
            list.add(new UriMediaItem(contentResolver, uri));
        } else if ("file".equals(uri.getScheme())) {
            // A file URI, which no provider answers, lists the pictures of its folder.
            File[] files = new File(uri.getPath()).getParentFile().listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.isFile() && FileNameUtils.isImageFile(file.getPath())) {
                    list.add(new UriMediaItem(null, Uri.fromFile(file), file.lastModified()));
                }
            }
        } else {
            // Any other URI is queried with rows ordered by bucket_display_name. The file path
            // comes from the _data column, and getColumnIndexOrThrow throws if that column is
            // missing.
            Cursor c = contentResolver.query(uri, null, null, null, "bucket_display_name");
            if (c != null) {
                while (c.moveToNext()) {
                    String dataStr = c.getString(c.getColumnIndexOrThrow("_data"));
                    final File view = new File(dataStr);
                    // Rows whose file no longer exists are skipped; a kept item records the file
                    // URI and its last-modified time.
                    if (view.exists()) {
                        list.add(new UriMediaItem(null,
                                Uri.fromFile(view),
                                view.lastModified()));
                    }
                }
                c.close();
            }
        }
        // Whatever order the query returned, the final order is set by this comparator.
        Collections.sort(list, new ComparatorWrapper(this, 0));
    }

    // Writes a key and its value as one member of a JSON object.
    public static void writeJsonEntry(String key, Object value, Appendable writer,
                                      QuotingFormat settings) throws IOException {
        // A null key is written as the bare word null, and a key the matcher allows goes out
        // unquoted. Any other key is escaped between double quotes.
        if (key == null) {
            writer.append("null");
        } else if (!settings.escapeMatcher.needsQuoting(key)) {
            writer.append(key);
        } else {
            writer.append('\"');
            QuotingFormat defaultFormat = JsonValueWriter.DEFAULT_FORMAT;
            settings.quoteWriter.escape(writer, key);
            writer.append('\"');
        }
        writer.append(':');
        // String values go through the format's own appendValue; every other value, null included,
        // is handed to JsonValueWriter.writeValue.
        if (value instanceof String) {
            settings.appendValue(writer, (String) value);
        } else {
            JsonValueWriter.writeValue(value, writer, settings);
        }
    }


    /**
     * Returns a RegistryMaps whose primary and secondary maps start empty and mutable.
     */
    public static RegistryMaps createRegistry() {
        RegistryMaps registry = new RegistryMaps();
        registry.primary = new HashMap();
        registry.secondary = new HashMap();
        return registry;
    }

    /**
     * Makes four FieldMath.fieldMultiply calls, each writing into target's buffers. Target's x, y
     * and z arrays and its extra array are filled from the other point's coordinates and the other
     * result's scale array. The target must have been built with kind 11 or the casts fail.
     */
    public static void multiply(MixedHolder target, CipherResult other) {
        PointCoordinates ownPoint = (PointCoordinates) target.holder;
        long[] a0 = (long[]) ownPoint.x;
        PointCoordinates otherPoint = (PointCoordinates) other.point;
        long[] a1 = (long[]) otherPoint.x;
        long[] a2 = (long[]) other.scale;
        FieldMath.fieldMultiply(a0, a1, a2);
        long[] a3 = (long[]) ownPoint.y;
        long[] a4 = (long[]) otherPoint.y;
        long[] a5 = (long[]) otherPoint.z;
        FieldMath.fieldMultiply(a3, a4, a5);
        FieldMath.fieldMultiply((long[]) ownPoint.z, a5, a2);
        FieldMath.fieldMultiply((long[]) target.extra, (long[]) otherPoint.x, (long[]) otherPoint.y);
    }

    /**
     * Kind 24 builds a ProcessTagger from the context in holder and the process info from the
     * provider in extra. Every other kind combines the settings from the two providers into one
     * settings object.
     */
    @Override
    public Object provide() {
        switch (this.kind) {
            default: {
                SessionSettingsSource settings = (SessionSettingsSource) ((CachedProvider) this.holder).get();
                SessionSettingsSource otherSettings = (SessionSettingsSource) ((SingletonProvider) this.extra).get();
                return new com.google.firebase.sessions.settings.b(settings, otherSettings);
            }
            case 24: {
                Context context = ((ContextHolder) this.holder).context;
                ProcessInfoSource processInfo = (ProcessInfoSource) ((CachedProvider) this.extra).get();
                return new ProcessTagger(context, processInfo);
            }
        }
    }

    /**
     * Returns the volume's own description when it is non-empty, and null when volume is null.
     * Otherwise it falls back to a resource string chosen by the disk's flags. Flag 0x4 is tested
     * before 0x8, so flags 0xC take the first branch. Null is also returned when there is no disk
     * or neither flag is set.
     */
    public static String getStorageDescription(Context paramContext, StorageVolumeInfo volume) {
        if (volume != null) {
            DiskInfo disk = volume.disk;
            if (!TextUtils.isEmpty(volume.getDescription())) {
                return volume.getDescription();
            }
            if (disk != null) {
                Resources localResources = paramContext.getResources();
                int i = disk.flags;
                String str = disk.label;
                if ((i & 0x4) != 0) {
                    // With a valid label the label is formatted into the string. For example,
                    // flags 0x4 with an invalid label return R.string.ak4.
                    return disk.isValidLabel(str) ? localResources.getString(R.string.ak6, new Object[]{str})
                            : localResources.getString(R.string.ak4);
                }
                if ((i & 0x8) != 0) {
                    return disk.isValidLabel(str) ? localResources.getString(R.string.ak8, new Object[]{str})
                            : localResources.getString(R.string.ak7);
                }
            }
        }
        return null;
    }

    /**
     * Clears the current ad and the showing flag before asking the manager to load again, so the
     * next show starts from a fresh load.
     */
    public void resetSplash() {
        AppOpenAdManager manager = (AppOpenAdManager) extra;
        manager.currentAd = null;
        manager.isShowing = false;
        manager.loadAdUnits();
    }

    /**
     * Marks the ad as showing and saves the current time to preferences. It then logs a show event
     * when an ad is present, plus the simple class name of the Activity kept in holder.
     */
    public void recordSplashShown() {
        AppOpenAdManager app = (AppOpenAdManager) extra;
        app.isShowing = true;
        AdPreferences adPrefs = AdPreferences.getInstance();
        Long now = System.currentTimeMillis();
        // The time is stored as a decimal string of epoch milliseconds; apply() writes it
        // asynchronously.
        String string = now + "";
        SharedPreferences.Editor editor = adPrefs.prefs.edit();
        editor.putString("key_splash_ad_last_show_time", string);
        editor.apply();
        LoadedAppOpenAd adPid = app.currentAd;
        if (adPid != null) {
            String log1 = adPid.sourceType.name();
            String id = adPid.pid;
            // The event value joins the source type name and the pid. For example, source X with
            // pid 7 gives splash_X_7.
            Analytics.logEvent("ads_show", "splash_" + log1 + "_" + id);
        }
        String activity = ((Activity) holder).getClass().getSimpleName();
        Analytics.logEvent("splash_activity", activity);
    }

    @Override
    public int getCount() {
        return ((List<GalleryItem>) holder).size();
    }

    /**
     * Any index outside 0 to size-1, including -1 and size itself, gives null instead of throwing.
     */
    @Override
    public GalleryItem getItem(int index) {
        LinkedList<GalleryItem> list = (LinkedList<GalleryItem>) holder;
        if (index > (-1) && index < list.size()) {
            return list.get(index);
        } else {
            return null;
        }
    }

    @Override
    public GalleryItem findItem(Uri uri) {
        List<GalleryItem> list = (LinkedList<GalleryItem>) holder;
        for (GalleryItem item : list) {
            if (uri.getPath().equalsIgnoreCase(item.getUri().getPath())) {
                return item;
            }
        }
        return null;
    }

    //数据索引
    @Override
    public int indexOf2(GalleryItem item) {
        List<GalleryItem> list = (LinkedList<GalleryItem>) holder;
        return list.indexOf(item);
    }

    //数据删除
    @Override
    public boolean isPlayable(int index) {
        // Deletes the file behind the item at index. The item leaves the list only when that
        // delete succeeds; a missing file or a failed delete returns false and leaves the list
        // unchanged.
        List<GalleryItem> list = (LinkedList<GalleryItem>) holder;
        GalleryItem item = getItem(index);
        File curr = new File(((UriMediaItem) item).uri.getPath());
        if (!curr.exists() || !curr.delete()) {
            return false;
        } else {
            list.remove(item);
            return true;
        }
    }

    /**
     * The list argument is not used; the view receives the holder's own list, and only when the
     * owner's playlist view exists.
     */
    @Override
    public void setPlayList(List<?> list) {
        MusicPlayListView musicPlayListView = ((MusicFragmentCallback) extra).fragment.playListView;
        if (musicPlayListView != null) {
            musicPlayListView.setItems((LinkedList<GalleryItem>) holder);
        }
    }

    /**
     * Stores the entry's path in the picker, shows its display form in the path text, and then
     * lets the dialog in holder refresh.
     */
    @Override
    public void setPath(FileEntry currentEntry) {
        PathPicker picker = ((PathPickerHolder) extra).picker;
        picker.currentPath = currentEntry.getPath();
        picker.pathText.setText(FileSelectionUtil.getDisplayPath(picker.currentPath));
        PathDialog dialog = (PathDialog) holder;
        dialog.update();
    }

    // Collects at most five accepted paths from the first cursor column.
    @Override
    public void collectPath(Cursor cursor) {
        // Once the task in extra is cancelled or five paths are held, further rows are ignored.
        // Empty strings are rejected before StringUtils.isValidPath is consulted.
        if (!((PathScanTask) extra).cancelled &&
                ((ArrayList) holder).size() < 5) {
            String s = cursor.getString(0);
            boolean accepted = false;
            if (!TextUtils.isEmpty(s)) {
                accepted = StringUtils.isValidPath(s);
            }
            if (accepted) {
                FeatureBase namedElement = new FeatureBase(s);
                ((ArrayList) holder).add(namedElement);
            }
        }
    }

    /**
     * Reuses the one state object in holder on every call. Count becomes 1 when enabled and 2
     * otherwise, visible copies firstEnabling, and the object is dispatched with code 5.
     */
    @Override
    public void onStateChanged(boolean enabled, boolean firstEnabling) {
        ToggleStateEvent state = (ToggleStateEvent) holder;
        if (enabled) {
            state.count = 1;
        } else {
            state.count = 2;
        }
        state.visible = firstEnabling;
        ((ProgressController) extra).post(5, state);
    }


    /**
     * Zeroes the whole current buffer under the lock, so it never overlaps a concurrent
     * ensureCapacity swapping the array.
     */
    public void clearBuffer() {
        Lock lock = (ReentrantLock) holder;
        lock.lock();
        try {
            Arrays.fill((byte[]) extra, 0, ((byte[]) extra).length, (byte) 0);
        } finally {
            lock.unlock();
        }
    }

    // Grows the buffer to at least minCapacity, doubling it when that is enough.
    public void ensureCapacity(int minCapacity) {
        Lock lock = (ReentrantLock) holder;
        lock.lock();
        try {
            int currentLength = ((byte[]) extra).length;
            if (currentLength < minCapacity) {
                // Doubling is used when it reaches minCapacity; otherwise minCapacity itself is
                // used. For example, with length 65536, a request for 100000 grows to 131072,
                // while 300000 grows to exactly 300000. When doubling overflows to a negative
                // number, the test fails and minCapacity is used.
                int newCapacity = (currentLength * 2 >= minCapacity) ? currentLength * 2 : minCapacity;
                extra = Arrays.copyOf((byte[]) extra, newCapacity);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the array itself, not a copy. A later ensureCapacity replaces the field, and earlier
     * callers keep the old array.
     */
    public byte[] getBuffer() {
        Lock lock = (ReentrantLock) holder;
        lock.lock();
        try {
            return (byte[]) extra;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Always reports non-empty, whatever the role.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Looks the enum up in the map in holder. A missing mapping is passed to ErrorReporter3 and
     * gives null.
     */
    public Object convertEnum(Enum e) {
        Object value = ((Map<Enum, Object>) holder).get(e);
        if (value != null) {
            return value;
        } else {
            ErrorReporter.report(StringUtils.prefixed(e, "Unable to convert proto enum: "));
            return null;
        }
    }

    // Resolves a backend name to the factory class listed in the discovery service metadata.
    public CctBackendFactory findBackendFactory(String name) {
        // On the first call the backend map is built from the discovery service's metadata and
        // stored in extra. An empty map is stored too, so the package lookup runs only once.
        if ((Map) extra == null) {
            Context context = (Context) holder;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, without which serviceInfo.metaData
                    // would not be filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(
                            new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            Map<String, String> backends;
            if (metaData == null) {
                backends = Collections.emptyMap();
            } else {
                HashMap<String, String> found = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    // Only string values under keys starting with backend: count. The value is a
                    // comma list of backend names, each trimmed; empty entries, kept by the -1
                    // limit, are dropped.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String backendName = part.trim();
                            if (!backendName.isEmpty()) {
                                // Each name maps to the key with its 8-character backend: prefix
                                // removed. For example, key backend:a.b.F with value "x, y" gives
                                // x and y both mapped to a.b.F. A later key listing the same name
                                // overwrites it.
                                found.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            extra = backends;
        }
        String className = (String) ((Map<?, ?>) extra).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The listed class must subclass CctBackendFactory and have a no-argument constructor.
            // Any reflective failure gives null, just like an unknown name.
            return Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                 | NoSuchMethodException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Unlike convertEnum, a missing mapping in extra throws GeneralSecurityException instead of
     * returning null.
     */
    public Enum lookupEnum(Object obj) throws GeneralSecurityException {
        Enum enumValue = (Enum) ((Map<?, ?>) extra).get(obj);
        if (enumValue == null) {
            throw new GeneralSecurityException(StringUtils.prefixed(obj, "Unable to convert object enum: "));
        }
        return enumValue;
    }

    /**
     * Maps every given class to the same IntHolder in the concurrent map in holder. Registering a
     * class again replaces its earlier value.
     */
    public void registerClasses(IntHolder n, Class<?>... clazz) {
        for (Class<?> tag : clazz) {
            ((ConcurrentHashMap<Class<?>, IntHolder>) holder).put(tag, n);
        }
    }

    /**
     * Appends to the end of the list in extra, so entries keep the order in which they were added.
     */
    public void addPair(Class<?> cls, IntHolder v) {
        LinkedList<ServiceBinding> bindings = (LinkedList<ServiceBinding>) extra;
        ServiceBinding item = new ServiceBinding();
        item.serviceClass = cls;
        item.connection = v;
        bindings.addLast(item);
    }

    /**
     * Holding this object's monitor, checks that the session is still open. It then waits for one
     * client, wraps the socket, and starts the session's worker thread before returning the
     * session.
     */
    public BluetoothSession acceptConnection(SessionListener listener) throws IOException {
        BluetoothSession session;
        synchronized (this) {
            ServerSocketHolder socketHolder = (ServerSocketHolder) holder;
            if (socketHolder == null) {
                // close() sets holder to null, so any accept after closing fails here.
                throw new IOException("Session closed");
            }
            BluetoothServerSocket bluetoothServerSocket = socketHolder.serverSocket;
            // accept() blocks until a client connects, and the monitor on this stays held the
            // whole time.
            BluetoothSocket bluetoothSocket = bluetoothServerSocket.accept();
            ActionAdapter adapter = new ActionAdapter(bluetoothSocket);
            ProtocolHelper protocolHelper = (ProtocolHelper) extra;
            session = new BluetoothSession(adapter, listener, protocolHelper);
            session.workerThread.start();
        }
        return session;
    }

    /**
     * Kind 7 empties the media list. Every other kind treats holder as the server socket holder.
     */
    @Override
    public void close() {
        try {
            switch (this.kind) {
                case 7: {
                    ((List<GalleryItem>) this.holder).clear();
                }
                break;
                default: {
                    ServerSocketHolder socketHolder = (ServerSocketHolder) this.holder;
                    // holder is cleared before the socket is closed, so acceptConnection reports
                    // the session as closed even if the close then throws.
                    this.holder = null;
                    if (socketHolder != null) {
                        socketHolder.serverSocket.close();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // close() declares no checked exceptions, so socket errors pass through unchecked
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first call copies the map in holder into an unmodifiable snapshot and caches it in
     * extra. Later changes to holder are not reflected, and synchronized keeps two threads from
     * building separate snapshots.
     */
    public synchronized Map<Object, Object> getCachedMap() {
        Map<Object, Object> map = (Map) extra;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap<>((HashMap<?, ?>) this.holder));
            extra = map;
        }
        return map;
    }

    /**
     * Reads storage volumes through the StorageManager kept by kind 29 and turns each one into a
     * StorageVolumeInfo. A failed reflective call prints the stack trace and yields an empty
     * list.
     */
    public ArrayList<StorageVolumeInfo> getStorageVolumes() {
        ArrayList<StorageVolumeInfo> list = new ArrayList<>();
        List<Object> volumes = null;
        try {
            // getVolumes is not public API, so it is looked up and invoked reflectively.
            volumes = (List<Object>) StorageManager.class.getDeclaredMethod("getVolumes").invoke((StorageManager) holder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (volumes != null) {
            for (Object vol : volumes) {
                String id = getStringField(vol, "id");
                int type = getIntField(vol, "type");
                // When reading the disk fails, info stays null and the volume entry is still
                // built, with no disk.
                DiskInfo info = null;
                try {
                    Field mField = vol.getClass().getDeclaredField("disk");
                    mField.setAccessible(true);
                    Object disk = mField.get(vol);
                    String diskId = getStringField(disk, "id");
                    int diskFlags = getIntField(disk, "flags");
                    try {
                        Field field = disk.getClass().getDeclaredField("size");
                        field.setAccessible(true);
                        long size = field.getLong(disk);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String diskLabel = getStringField(disk, "label");
                    int volumeCount = getIntField(disk, "volumeCount");
                    String sysPath = getStringField(disk, "sysPath");
                    info = new DiskInfo(diskId, diskFlags);
                    info.label = diskLabel;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String id2 = getStringField(vol, "id");
                int mountFlags = getIntField(vol, "mountFlags");
                int volumeMountUserId = getIntField(vol, "mountUserId");
                int state = getIntField(vol, "state");
                String fsType = getStringField(vol, "fsType");
                String fsUuid = getStringField(vol, "fsUuid");
                String fsLabel = getStringField(vol, "fsLabel");
                String path = getStringField(vol, "path");
                String internalPath = getStringField(vol, "internalPath");
                // The entry copies only the id, type, disk, state, fs UUID, fs label and path from
                // the fields read above.
                StorageVolumeInfo item = new StorageVolumeInfo(id, type, info, null);
                item.state = state;
                item.fsUuid = fsUuid;
                item.fsLabel = fsLabel;
                item.path = path;
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Reads a declared field on the object's own class, making it accessible first. Any failure,
     * including a null object or a field declared only on a superclass, prints the stack trace and
     * returns 0.
     */
    public static int getIntField(Object obj, String fieldName) {
        int ret = 0;
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            ret = field.getInt(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Like getIntField, but failures return an empty string instead of throwing, and a null field
     * value is returned as null.
     */
    public static String getStringField(Object obj, String fieldName) {
        String ret = "";
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            ret = (String) field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Builds an ApkInfo from the file's size and modification time plus the package data parsed
     * from the archive. When parsing yields nothing, errorCode is 1 and the package fields stay
     * unset.
     */
    public static ApkInfo parseApkInfo(File file, String apkPath) {
        ApkInfo info = new ApkInfo();
        info.path = apkPath;
        info.lastModified = file.lastModified();
        info.size = file.length();
        PackageManager pm = com.selvinex.filemanager.App.context.getPackageManager();
        AppVersionInfo appInfo = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageArchiveInfo(apkPath, 0);
        } catch (Exception e) {
            Log.e("PackageUtils", "parse apk failed", e);

        }
        if (packageInfo != null) {
            ApplicationInfo ai = packageInfo.applicationInfo;
            // Pointing both source dirs at the archive lets getApplicationLabel load the label
            // from the archive itself, since the package is not installed.
            ai.sourceDir = apkPath;
            ai.publicSourceDir = apkPath;
            appInfo = new AppVersionInfo();
            appInfo.packageName = packageInfo.packageName;
            appInfo.versionName = packageInfo.versionName;
            appInfo.versionCode = packageInfo.versionCode;

            CharSequence label = pm.getApplicationLabel(ai);
            if (label != null) {
                appInfo.label = label.toString();
            } else {
                // A null label is stored as an empty string, so callers never receive a null label
                // from a parsed package.
                appInfo.label = "";
            }
        }

        if (appInfo == null) {
            info.errorCode = 1;
        } else {
            info.packageName = appInfo.packageName;
            info.label = appInfo.label;
            info.versionCode = appInfo.versionCode;
            info.versionName = appInfo.versionName;
        }
        return info;
    }

    /**
     * Every ad callback forwards to the AdEventReporter in holder; a click is marked before it is
     * reported.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        AdEventReporter reporter = (AdEventReporter) holder;
        reporter.markClicked();
        reporter.reportClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdEventReporter reporter = (AdEventReporter) holder;
        reporter.reportShowFailed();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdEventReporter reporter = (AdEventReporter) holder;
        reporter.reportShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdEventReporter reporter = (AdEventReporter) holder;
        reporter.reportClosed();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdEventReporter reporter = (AdEventReporter) holder;
        AdUnitConfig unitConfig = (AdUnitConfig) extra;
        String adUnitName = unitConfig.unitName;
        // The failure text joins the error code and message with a dash. For example, code 3 with
        // message timeout gives 3-timeout, and a null error gives an empty string.
        String sourceMade = error == null ? "" : error.getCode() + "-" + error.getMessage();
        reporter.reportLoadFailed(adUnitName, sourceMade);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AdEventReporter reporter = (AdEventReporter) holder;
        reporter.reportLoaded();
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none, without
     * being wrapped; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
