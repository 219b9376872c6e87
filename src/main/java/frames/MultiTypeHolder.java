/*
 * Bundles many unrelated jobs behind one class: the final `kind`, fixed by the constructor,
 * decides which role an instance plays, and the untyped `primary` and `secondary` slots hold the
 * collaborators each method casts to the types it needs. Each method only works on an instance
 * built by the matching constructor; on any other it fails with a ClassCastException or a
 * NullPointerException. For example, kind 12 owns a byte buffer used by `serialize`. Kind 21 pairs
 * a MusicFragment with a BundleSource to drive list view types, inflation and binding. Kind 24
 * pairs a TimestampAdjuster with a scratch reader for `searchTimestamp`, and kind 22 collects
 * `key=value` strings that `toString` joins.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.sharing.ListSharedLinksErrorException;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.yandex.mobile.ads.banner.BannerAdEventListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import androidx.media3.common.util.TimestampAdjuster;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHolder
        implements HolderCallback, DataSourceFactory, ItemBinder, PageHolder, PreferenceFilter,
        SeekExtractor, androidx.media3.extractor.ExtractorOutput, SuccessContinuation, BannerAdEventListener, ResultCallback,
        CursorRowHandler {
    /**
     * Never checked by the interface methods; only the constructors and `toString` branch on it,
     * so callers must pick the method that fits the kind they built.
     */
    public final int kind;
    /**
     * Not final: `indexOrAdd` creates a list here on first use when it is null.
     */
    public Object primary;
    public Object secondary;

    /**
     * The argument order is crossed: `obj` lands in `secondary` and `obj2` in `primary`, unlike
     * the four-argument constructor, which keeps the order.
     */
    public MultiTypeHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }
    /**
     * Created on the first `getInstance` call as a kind-14 holder with both slots null, and reused
     * after that.
     */
    public static MultiTypeHolder sharedInstance;

    /**
     * Shared by every kind-1 holder built from a TrackSource, so all of them use one CodecFactory
     * with argument 16.
     */
    public static final CodecFactory cache = new CodecFactory(16);
    public static volatile MultiTypeHolder instance;

    /**
     * Kind 12: the DataOutputStream writes into the 512-byte-initial buffer, and `serialize` needs
     * both slots in exactly this arrangement.
     */
    public MultiTypeHolder() {
        this.kind = 12;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
        this.primary = stream;
        this.secondary = new DataOutputStream(stream);
    }

    public MultiTypeHolder(int i) {
        this.kind = i;
    }

    /**
     * Kind 9 prepares `createDataSource`. Kind 10 keeps only the context. Every other value builds
     * a dialog listing "ftp", "sftp" and "ftps", with a ListPickDispatchFunction bound to this holder
     * passed as its callback, and then sets the dialog's message.
     */
    public MultiTypeHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 9:
                androidx.media3.datasource.DataSource.Factory defaultDataSourceFactory = new androidx.media3.datasource.DefaultHttpDataSource.Factory();
                // Keeps the application context instead of the caller's, so this long-lived
                // factory holder does not keep an Activity reachable.
                this.primary = context.getApplicationContext();
                this.secondary = defaultDataSourceFactory;
                return;
            case 10:
                this.primary = context;
                this.secondary = null;
                return;
            default:
                this.secondary = context;
                String[] strArr = {"ftp", "sftp", "ftps"};
                MaterialDialog dialogBuilder = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                this.primary = dialogBuilder;
                com.afollestad.materialdialogs.list.DialogListExtKt.listItems(dialogBuilder,
                        null,
                        Arrays.asList(strArr),
                        null, false, new ListPickDispatchFunction(this, 3));
                ((MaterialDialog) this.primary).message(R.string.as, null, null);
                return;
        }
    }

    public MultiTypeHolder(TrackSource trackSource) {
        this.kind = 1;
        this.primary = trackSource;
        this.secondary = cache;
    }

    /**
     * Opens the system details screen for the package through a "package:" URI; if no activity can
     * handle the intent, the call quietly does nothing.
     */
    public static void openAppSettings(Context context, ApplicationInfo applicationInfo) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", applicationInfo.packageName, null));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static MultiTypeHolder getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MultiTypeHolder(14);
        }
        return sharedInstance;
    }

    /**
     * Kind 25 keeps `obj` as `primary` only. Any other kind stores `obj` in `secondary` and starts
     * an empty list in `primary`, the layout that `addKeyValue`, `addFromCursor` and the kind-22
     * `toString` expect.
     */
    public MultiTypeHolder(Object obj, int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.primary = obj;
                return;
            default:
                secondary = obj;
                this.primary = new ArrayList<>();
                return;
        }
    }

    /**
     * The boolean takes no part in construction; only `kind` and the two slots are set, in
     * argument order.
     */
    public MultiTypeHolder(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The BundleSource wraps the same fragment and handles every non-folder row in the four list
     * methods below.
     */
    public MultiTypeHolder(MusicFragment musicFragment) {
        this.kind = 21;
        this.secondary = musicFragment;
        this.primary = new BundleSource(musicFragment);
    }

    /**
     * The ByteArrayReader is a scratch buffer that every `searchTimestamp` call reuses, so calls on
     * one instance must not overlap.
     */
    public MultiTypeHolder(TimestampAdjuster timestampAdjuster) {
        this.kind = 24;
        this.primary = timestampAdjuster;
        this.secondary = new ByteArrayReader();
    }

    @Override
    public void resetBuffer() {
        // The stream's mark limit becomes its whole buffer, under the stream's own lock.
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.primary;
        stream.fixMarkLimit();
    }

    /**
     * Does nothing unless the ErrorHolder has recorded an IOException; in that case any bitmap is
     * still handed to the sink first and the stored error is then thrown. `rethrow` lets a checked
     * exception escape a method that declares none.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapSink) {
        try {
            IOException error = ((com.bumptech.glide.util.ExceptionCatchingInputStream) this.secondary).getException();
            if (error != null) {
                if (bitmap != null) {
                    bitmapSink.put(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Formats the value with `String.valueOf`, so null becomes "null". The builder is sized
     * exactly: key "id" and value 42 give capacity 2+1+2 = 5 for "id=42".
     */
    public void addKeyValue(Object obj, String str) {
        int length = str.length();
        String value = String.valueOf(obj);
        int valueLength = value.length();
        String entry = TextJoiner.joinInto(str, "=", value, new StringBuilder(length + 1 + valueLength));
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Folder rows get type 10, which `inflateView` and `createViewHolder` map to the folder layout
     * and holder. Null items and files fall back to the fragment-wide `viewType`.
     */
    @Override
    public int getItemViewType(int i) {
        FileEntry entry = (FileEntry) ((MusicFragment) this.secondary).getItem(i);
        if (entry != null && entry.getFileType().isDirectory) {
            return 10;
        }
        return ((BaseFileFragment) ((BundleSource) this.primary).fragment).viewType;
    }

    /**
     * Each call builds a new EventBridge; nothing is cached between calls.
     */
    @Override
    public Object get() {
        Context context = ((ContextHolder) this.primary).context;
        Object value = ((ActionAdapter) this.secondary).get();
        return new EventBridge(context, (CryptoBundle) value);
    }

    @Override
    public void endTracks() {
        TrackController controller = (TrackController) this.secondary;
        // Posts to the controller's handler rather than running inline, so the task runs on that
        // handler's thread, after work already queued there.
        controller.handler.post(new TrackControllerTask(controller, 0));
    }

    /**
     * Looks through a window of the input, peeked without consuming it, for the packs whose
     * adjusted SCR timestamps fall on either side of `targetTimestamp`. Offsets in the results are
     * absolute: `position` plus an offset within the window.
     */
    @Override
    public SolarTimes searchTimestamp(ExtractorStreamInput extractorStreamInput, long targetTimestamp) {
        long position = extractorStreamInput.getPosition();
        // The window is capped at 20000 bytes: at position 5000 in a 12000-byte input it is 7000
        // bytes, and near the end it shrinks to what remains.
        int bytesToSearch = (int) Math.min(20000L, extractorStreamInput.getLength() - position);
        ByteArrayReader reader = (ByteArrayReader) this.secondary;
        reader.reserve(bytesToSearch);
        extractorStreamInput.peekFully(reader.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This sentinel means "no timestamp seen yet"; the branches below and the final result
        // test for it.
        long lastTimestamp = -9223372036854775807L;
        while (reader.bytesLeft() >= 4) {
            byte[] data = reader.data;
            // Slides forward one byte at a time until a 442 start code lines up; only there is an
            // SCR timestamp read.
            if (PsSeeker.readStartCode(reader.position, data) != 442) {
                reader.skip(1);
                continue;
            }
            reader.skip(4);
            long scrTimestamp = PsScanner.readScrTimestamp(reader);
            if (scrTimestamp != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.primary).adjustTsTimestamp(scrTimestamp);
                if (adjusted > targetTimestamp) {
                    // If even the first timestamp in the window is past the target, the result has
                    // type -1 with that timestamp and the window start. Otherwise it points at the
                    // offset recorded for the previous timestamped pack.
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SolarTimes(-1, adjusted, position);
                    }
                    return new SolarTimes(0, -9223372036854775807L, position + lastPackStart);
                }
                lastTimestamp = adjusted;
                lastPackStart = reader.position;
                // A pack within 100000 below the target is close enough to stop early. With target
                // 500000, an adjusted timestamp of 450000 gives 550000 > 500000, so the result is
                // returned without scanning further.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SolarTimes(0, -9223372036854775807L, position + lastPackStart);
                }
            }
            // Saved before the pack body is parsed; each truncated case below hands this value
            // back to the reader and ends the skip.
            int limit = reader.limit;
            // Skips the rest of the pack: stuffing bytes, an optional system header and the following packets.
            skipPack:
            {
                if (reader.bytesLeft() < 10) {
                    reader.setLimit(limit);
                } else {
                    reader.skip(9);
                    // Only the low three bits count: a byte of 250 gives 250 & 7 = 2 stuffing
                    // bytes.
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setLimit(limit);
                    } else {
                        reader.skip(stuffingLength);
                        if (reader.bytesLeft() >= 4) {
                            byte[] headerData = reader.data;
                            // An optional 443 block is skipped as a whole using the two-byte
                            // length that follows its code.
                            if (PsSeeker.readStartCode(reader.position, headerData) == 443) {
                                reader.skip(4);
                                int headerLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < headerLength) {
                                    reader.setLimit(limit);
                                    break skipPack;
                                }
                                reader.skip(headerLength);
                            }
                            while (reader.bytesLeft() >= 4) {
                                byte[] packetData = reader.data;
                                int startCode = PsSeeker.readStartCode(reader.position, packetData);
                                // Stops at the next 442 code, at 441, or at any four bytes whose
                                // value shifted right by 8 is not 1, so the outer loop resumes
                                // from there.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                reader.skip(4);
                                if (reader.bytesLeft() < 2) {
                                    reader.setLimit(limit);
                                    break;
                                }
                                int packetLength = reader.readUnsignedShort();
                                reader.setLimit(Math.min(reader.limit, reader.position + packetLength));
                            }
                        } else {
                            reader.setLimit(limit);
                        }
                    }
                }
            }
            // Records where the scan of this pack ended; it is the offset used if no later pack
            // passes the target.
            lastPackEnd = reader.position;
        }
        // No pack passed the target. If any timestamp was seen, the result has type -2 with the
        // last timestamp and the end of the last pack; if the window held no 442 code with a
        // timestamp, it is `SolarTimes.EMPTY`.
        if (lastTimestamp != -9223372036854775807L) {
            return new SolarTimes(-2, lastTimestamp, position + lastPackEnd);
        }
        return SolarTimes.EMPTY;
    }

    /**
     * Kind 9: each call wraps a fresh upstream source from the stored factory, together with the
     * application context.
     */
    @Override
    public androidx.media3.datasource.DefaultDataSource createDataSource() {
        return new androidx.media3.datasource.DefaultDataSource((Context) this.primary,
                ((androidx.media3.datasource.DataSource.Factory) this.secondary).createDataSource());
    }

    /**
     * Reads column 0 only. A row is kept only while the settings are not disabled and the string
     * is non-empty and passes `isValidPath`; anything else is skipped without notice.
     */
    @Override
    public void addFromCursor(Cursor cursor) {
        if (!((ScanSettings) this.secondary).disabled) {
            String string = cursor.getString(0);
            ((ScanSettings) this.secondary).getClass();
            if (!TextUtils.isEmpty(string) ? StringUtils.isValidPath(string) : false) {
                FeatureBase element = new FeatureBase(string);
                ((ArrayList) this.primary).add(element);
                return;
            }
        }
    }

    /**
     * Types 10, 0, 2, 1 and 11 always get a freshly inflated layout; `convertView` only reaches
     * the BundleSource path, which handles every other type.
     */
    @Override
    public View inflateView(int tabIndex, View convertView) {
        LayoutInflater layoutInflater = ((MusicFragment) this.secondary).getLayoutInflater();
        View view = null;
        if (tabIndex == 10) {
            view = layoutInflater.inflate(R.layout.fg, null, false);
        } else if (tabIndex == 0) {
            view = layoutInflater.inflate(R.layout.fq, null, false);
        } else if (tabIndex == 2) {
            view = layoutInflater.inflate(R.layout.fs, null, false);
        } else if (tabIndex == 1) {
            view = layoutInflater.inflate(R.layout.fr, null, false);
        } else if (tabIndex == 11) {
            view = layoutInflater.inflate(R.layout.gn, null, false);
        }
        if (view != null) {
            return view;
        }
        return ((ItemBinder) this.primary).inflateView(tabIndex, convertView);
    }

    /**
     * Type 10 builds the folder holder. Its checkbox is made non-clickable so taps fall through to
     * the row, and the folder icon is forced visible.
     */
    @Override
    public ItemViewHolderBase createViewHolder(int i, View view) {
        if (i == 10) {
            ItemViewHolderBase holder = new MusicFolderHolder(view);
            holder.title = (TextView) view.findViewById(R.id.message);
            holder.thumbnail = (ImageView) view.findViewById(R.id.view);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            holder.checkBox.setClickable(false);
            holder.checkBox.setChecked(false);
            holder.rootView = view;
            ImageView icon = (ImageView) view.findViewById(R.id.iv_video_icon);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.ic_music_folder_small);
            return holder;
        }
        return ((ItemBinder) this.primary).createViewHolder(i, view);
    }

    @Override
    public void bindViewHolder(ItemViewHolderBase itemViewHolderBase, int i) {
        MusicFragment musicFragment = (MusicFragment) this.secondary;
        FileEntry entry = (FileEntry) musicFragment.getItem(i);
        // A null item leaves the recycled holder untouched.
        if (entry != null) {
            if (entry.getFileType().isDirectory) {
                MusicFolderHolder folderHolder = (MusicFolderHolder) itemViewHolderBase;
                folderHolder.title.setVisibility(View.VISIBLE);
                Object extra = entry.getExtra("item_count");
                folderHolder.title.setText(TextFormatter.formatTitle(musicFragment.context,
                        entry.getName(), extra));
                CheckBox checkBox = folderHolder.checkBox;
                // The checkbox is shown only in selection mode, where it mirrors `isItemChecked`.
                // Otherwise it is INVISIBLE, not GONE, so the row keeps its layout width.
                if (musicFragment.selectionMode) {
                    checkBox.setVisibility(View.VISIBLE);
                    if (musicFragment.isItemChecked(i)) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                } else {
                    checkBox.setVisibility(View.INVISIBLE);
                }
                folderHolder.thumbnail.setTag(entry);
                entry.setThumbType(2, "thumb-category");
                String str = "gallery://music/buckets/" + entry.getBucketId();
                ImageView imageView = folderHolder.thumbnail;
                String bucketId = entry.getBucketId();
                // A bucket in the pending set is removed here, so each mark affects only one bind;
                // the last argument to `load` is true only when the bucket was not pending.
                HashSet hashSet = ThumbnailCache.pending;
                boolean contains = hashSet.contains(bucketId);
                synchronized (hashSet) {
                    hashSet.remove(bucketId);
                }
                ThumbnailLoader.load(str, imageView, entry, R.drawable.ic_outer_audio, !contains);
                // A new listener is attached on every bind, so a recycled row always reports its
                // current position `i`.
                folderHolder.itemView.setOnClickListener(new FolderRowClickListener(this, folderHolder, i));
                return;
            }
            ((ItemBinder) this.primary).bindViewHolder(itemViewHolderBase, i);
            // After the delegate binds a file row, view types 0, 1 and 2 get the title colour
            // overridden.
            int j = musicFragment.viewType;
            if (j == 0 || j == 1 || j == 2) {
                itemViewHolderBase.title.setTextColor(musicFragment.context
                        .getResources().getColor(R.color.d8));
            }
        }
    }

    @Override
    public void writePadding() {
        ByteArrayReader byteArrayReader = (ByteArrayReader) this.secondary;
        byte[] bytes = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
        byteArrayReader.getClass();
        // Appends the whole reset array (media3's empty byte array) to the reader held in `secondary`.
        byteArrayReader.append(bytes, bytes.length);
    }

    /**
     * Layout: name bytes, a 0 byte, value bytes, a 0 byte, `start` and `end` as 8-byte big-endian
     * longs, then the raw data. `writeBytes` keeps only the low byte of each char. For name "ab",
     * value "c" and 3 data bytes, the result is 2+1+1+1+8+8+3 = 24 bytes.
     */
    public byte[] serialize(RouteSegment routeSegment) {
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            dataOutputStream.writeBytes(routeSegment.name);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(routeSegment.value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(routeSegment.start);
            dataOutputStream.writeLong(routeSegment.end);
            dataOutputStream.write(routeSegment.data);
            dataOutputStream.flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            ObjectDispatcher.throwWrapped(e);
            return null;
        }
    }

    /**
     * Keeps names unique: a new name is appended and mapped to its list position, and a repeated
     * name returns its existing position, ignoring `i`. The names "a", "b", "a" yield 0, 1, 0.
     */
    public int addEntry(int i, String str) {
        ArrayList arrayList = (ArrayList) this.primary;
        HashMap hashMap = (HashMap) this.secondary;
        Integer num = (Integer) hashMap.get(str);
        if (num == null) {
            NameIndexEntry entry = new NameIndexEntry();
            entry.index = i;
            entry.name = str;
            int size = arrayList.size();
            arrayList.add(entry);
            hashMap.put(str, size);
            return size;
        }
        return num;
    }

    /**
     * Uses a linear, equals-based lookup. On [x, y], "y" returns 1, and "z" is appended and
     * returns 2.
     */
    public int indexOrAdd(String str) {
        if (((ArrayList) this.primary) == null) {
            this.primary = new ArrayList();
        }
        int indexOf = ((ArrayList) this.primary).indexOf(str);
        if (indexOf < 0) {
            indexOf = ((ArrayList) this.primary).size();
            ((ArrayList) this.primary).add(str);
        }
        return indexOf;
    }

    public void backupApk(MainActivity mainActivity, ArrayList arrayList, String str) {
        // When backups are switched off in preferences, only a message is shown and no task
        // starts.
        if (!AdPreferences.getInstance().prefs.getBoolean("key_enable_backup_apk", true)) {
            ToastUtils.show(R.string.a2s);
            return;
        }
        ServerPreferences config = ServerPreferences.getInstance();
        FileService flags = FileService.getInstance();
        PackageManager packageManager = mainActivity.getPackageManager();
        if (Permissions.isGranted(mainActivity, false)) {
            config.getClass();
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean("key_backup_app_cache", false);
        }
        ProgressController taskRunner = new BackupTask(flags, packageManager, arrayList, str);
        StateListener listener = new StateListener(mainActivity, 0);
        // The title uses the MainActivity held in `primary`, while the dialog and listener use the
        // `mainActivity` argument.
        taskRunner.setTitle(((MainActivity) this.primary).getString(R.string.e5) + " -> " +
                str);
        taskRunner.setCallback(listener);
        Object obj = ProgressTaskDialog.dialogs;
        String string = mainActivity.getString(R.string.afc);
        ProgressTaskDialog alertDialog = new ProgressTaskDialog(mainActivity, string, taskRunner);
        // The dialog cannot be dismissed by the user; cancellation is left to the task, which is
        // marked cancellable once the dialog is shown.
        alertDialog.dialog.setCancelable(false);
        alertDialog.showDialog();
        taskRunner.setCancellable(true);
    }

    public void installPackages(List list) {
        MainActivity mainActivity = (MainActivity) this.primary;
        int size = list.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            String path = ((ExactSortKey) list.get(index)).path;
            LinkedList recentPaths = FilePathUtils.recentPaths;
            // The first path outside /data, /mnt/sdcard and /mnt/asec decides the outcome: without
            // permission a toast is shown; with permission a mode-0 confirmation dialog opens.
            // Either way, no later items are examined.
            if (!path.startsWith("/data") && !path.startsWith("/mnt/sdcard") && !path.startsWith("/mnt/asec")) {
                if (!Permissions.isGranted(mainActivity, false)) {
                    ToastUtils.show(mainActivity, mainActivity.getText(R.string.an3), Toast.LENGTH_LONG);
                    return;
                }
                kotlin.Lazy lazyInstance = DialogHelper.lazyInstance;
                DialogHelper dialogHelper = ReflectionUtils.getDialogHelper();
                String title = mainActivity.getString(R.string.y6);
                String message = mainActivity.getString(R.string.an4);
                InstallCallback callback = new InstallCallback(this, list, 0);
                dialogHelper.getClass();
                DialogHelper.showMessageDialog(mainActivity, title, message, callback);
                return;
            }
        }
        // Every path is under those prefixes here. With permission and the "key_root_auto_install"
        // preference set, a mode-1 confirmation dialog replaces the direct install.
        if (Permissions.isGranted(mainActivity, false)) {
            ServerPreferences.getInstance().getClass();
            if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean("key_root_auto_install", false)) {
                kotlin.Lazy lazyInstance = DialogHelper.lazyInstance;
                DialogHelper dialogHelper = ReflectionUtils.getDialogHelper();
                String title = mainActivity.getString(R.string.y6);
                String message = mainActivity.getString(R.string.cl);
                InstallCallback callback = new InstallCallback(this, list, 1);
                dialogHelper.getClass();
                DialogHelper.showMessageDialog(mainActivity, title, message, callback);
                return;
            }
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Items without ApplicationInfo are skipped, so the two lists stay index-aligned: package
        // name and display name pairs.
        for (; i < list.size(); i++) {
            ApplicationInfo applicationInfo = ((ExactSortKey) list.get(i)).getApplicationInfo();
            if (applicationInfo != null) {
                arrayList.add(applicationInfo.packageName);
                arrayList2.add(((ExactSortKey) list.get(i)).getName());
            }
        }
        PackageInstaller.install(mainActivity, arrayList, arrayList2, null);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                // Kind 8 renders as CssProperty{key='k', value='v'}, from `primary` and
                // `secondary`.
                return TextJoiner.appendInto(new StringBuilder("CssProperty{key='").append((String) this.primary)
                        .append("', value='"), (String) this.secondary, "'}");
            // Kind 22 prints the simple class name of `secondary`, then the collected entries:
            // entries "a=1" and "b=2" on a String give String{a=1, b=2}.
            case 22: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Blocks on the executor for the fetched settings JSON; null finishes with no changes.
     * Otherwise it parses by "settings_version" (3 picks the V3 transform, anything else the
     * legacy one) and writes the JSON, stamped with "expires_at", to the cache file, ignoring
     * write errors. It then stores the instance identifier in shared preferences and publishes the
     * result through `controller.h` and `controller.i`.
     */
    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        Void unused = (Void) obj;
        com.google.firebase.crashlytics.internal.settings.a controller = (com.google.firebase.crashlytics.internal.settings.a) this.secondary;
        JSONObject object = (JSONObject) ((com.google.firebase.crashlytics.internal.concurrency.a) this.primary).c.c.submit(new SwitchCallable(this, 9)).get();
        if (object == null) {
            return Tasks.forResult(null);
        }
        SettingsJsonParser parser = controller.c;
        parser.getClass();
        RetryPolicy settings = (object.getInt("settings_version") != 3
                ? new LegacySettingsTransform(28)
                : new SettingsV3Transform(23)).fromJson(parser.timeProvider, object);
        SettingsCache settingsCache = controller.e;
        long expiresAt = settings.expiresAt;
        settingsCache.getClass();
        Log.isLoggable("FirebaseCrashlytics", 2);
        FileWriter file = null;
        try {
            object.put("expires_at", expiresAt);
            file = new FileWriter(settingsCache.file);
            file.write(object.toString());
            file.flush();
        } catch (Exception ignored) {
        } finally {
            FileIoUtils.closeQuietly(file);
        }
        object.toString();
        Log.isLoggable("FirebaseCrashlytics", 3);
        String str = controller.b.f;
        SharedPreferences.Editor edit = controller.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
        edit.putString("existing_instance_identifier", str);
        edit.apply();
        controller.h.set(settings);
        ((TaskCompletionSource) controller.i.get()).trySetResult(settings);
        return Tasks.forResult(null);
    }

    /**
     * Returns the same track output whatever the id and type.
     */
    @Override
    public androidx.media3.extractor.TrackOutput track(int i, int i2) {
        return (androidx.media3.extractor.TrackOutput) this.primary;
    }

    /**
     * An event without "name" is dropped, and missing "params" become an empty Bundle. Params
     * whose "_o" equals "clx" go to the `primary` listener, all others to `secondary`; a null
     * listener drops the event.
     */
    public void forwardEvent(Bundle bundle) {
        Locale locale = Locale.US;
        Objects.toString(bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            AppEventListener listener;
            if ("clx".equals(params.getString("_o"))) {
                listener = (CryptoBundle) this.primary;
            } else {
                listener = (ActionAdapter) this.secondary;
            }
            if (listener != null) {
                listener.onEvent(string, params);
            }
        }
    }

    /**
     * Status 0 passes the typeface on; any other status forwards only the status code. Both run
     * through the executor, never inline.
     */
    public void applyTypeface(TypefaceResult result) {
        TaskExecutor executor = (TaskExecutor) this.secondary;
        TypedHolder holder = (TypedHolder) this.primary;
        int status = result.status;
        if (status == 0) {
            executor.execute(new TaskRunnable6(16, holder, result.typeface));
            return;
        }
        executor.execute(new ScanThread(holder, status, 2));
    }

    /**
     * The flag is cleared before the wake-up, so threads woken by `notifyAll` already see false
     * when they run.
     */
    public void releaseWaiters() {
        WaitGate gate = (WaitGate) this.secondary;
        ((AtomicBoolean) gate.flag).set(false);
        synchronized (gate.lock) {
            gate.lock.notifyAll();
        }
    }

    /**
     * Lists the shared links of the path in `d.holder` (`d.extra`: direct links only) through the
     * "2/sharing/list_shared_links" endpoint; its errors come as ListSharedLinksErrorException.
     */
    public com.dropbox.core.v2.sharing.ListSharedLinksResult listSharedLinks() throws DbxException {
        MixedHolder d = (MixedHolder) this.secondary;
        // (the Dropbox SDK's own request, through its public builder)
        return ((com.dropbox.core.v2.sharing.DbxUserSharingRequests) this.primary).listSharedLinksBuilder()
                .withPath((String) d.holder).withDirectOnly((Boolean) d.extra).start();
    }

    /**
     * `primary` and `secondary` are parallel arrays, and the first matching type wins: types {1,
     * 2} with `i` = 2 return the second output. An unmatched type logs a warning and gets a new
     * discarding output.
     */
    public androidx.media3.extractor.TrackOutput getTrackForType(int i) {
        int index = 0;
        while (true) {
            if (index >= ((int[]) this.primary).length) {
                Analytics.logWarning("Unmatched track of type: " + i);
                return new androidx.media3.extractor.DiscardingTrackOutput();
            } else if (i == ((int[]) this.primary)[index]) {
                return ((androidx.media3.extractor.TrackOutput[]) this.secondary)[index];
            } else {
                index++;
            }
        }
    }

    @Override
    public void seekMap(androidx.media3.extractor.SeekMap seekMap) {
    }

    /**
     * A negative uid switches to a package-name check through the PackageManager; otherwise uid
     * and pid are checked. Only a result of 0 (granted) returns true.
     */
    public boolean hasPermission(RemoteUser permissionCheck, String str) {
        if (permissionCheck.uid < 0 ?
                ((Context) this.primary).getPackageManager().checkPermission(str,
                        permissionCheck.packageName) != PackageManager.PERMISSION_GRANTED :
                ((Context) this.primary
                ).checkPermission(str, permissionCheck.pid, permissionCheck.uid) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onPreferenceSelected(Preference preference) {
        ((PreferenceGroup) this.primary).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        // androidx's adapter removes, then posts its sync run, leaving a single pending run even
        // after rapid repeated selections.
        ((androidx.preference.PreferenceGroupAdapter) this.secondary).onPreferenceHierarchyChange(preference);
        return true;
    }


    /**
     * Uses an unchecked cast to an erased type variable, so a checked Throwable can be thrown
     * without being declared. It never returns; its return type lets callers write `throw
     * rethrow(t)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
