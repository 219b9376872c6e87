/*
 * Bundles many unrelated behaviours behind one pair of untyped slots, primary and secondary, whose
 * contents depend on which constructor built the object. Most instance methods cast those slots to
 * the types they expect, so calling a method on an instance built for another role ends in a
 * ClassCastException. Roles include a settings backup directory and config archive, a DES cipher
 * pair, a session map saved with Java serialization, a disk cache write-lock registry, a
 * form-field list turned into an OkHttp form body, a Room connection-opening driver, transport
 * stream program table parsing, ad loading callbacks and a Crashlytics data-collection
 * continuation. The static helpers work only on their arguments and share no state with instances.
 */
package frames;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.Toast;

import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import com.adlib.ads.source.SourceType;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.billing.verification.PremiumHistoryState;
import com.selvinex.filemanager.billing.verification.PremiumLifecycleState;
import com.selvinex.filemanager.module.activity.OfficeViewerActivity;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.selvinex.filemanager.ui.view.MusicPlayListView;
import com.selvinex.filemanager.ui.view.OfficeToolBar;
import com.github.obrivik.ObriVikAdType;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.reader.office.officereader.OfficeLoader;
import com.reader.office.system.IFind;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each interface method is meaningful only on an instance whose slots were filled for that
 * interface's role.
 */
public final class BackupManager
		implements
		AdSource,
		SQLiteDriver,
		SuccessContinuation,
		SettingsRestoreListener,
		StackTraceFilter,
		androidx.media3.extractor.ts.SectionPayloadReader,
		TextInputCallback,
		CipherStep,
		ContentSource,
		OnSuccessListener,
		ObriVikLoadListener,
		uy6
{
	/**
	 * Names of settings files removed by deleteSettingsFiles; the eleven entries match the loop
	 * bound of 11 there.
	 */
	public static final String[] PREF_KEYS = { "default", "prefs_common", "prefs_server_list_smb",
	                                           "prefs_server_list_ftp", "prefs_server_list_ftp_s",
	                                           "prefs_server_list_ftp_t", "prefs_server_list_status",
	                                           "prefs_server_list_drive", "prefs_device_name", "key_view_mode_path",
	                                           "key_view_mode_global" };

	/**
	 * Config files removed alongside the preference files; the seven entries match the loop bound
	 * of 7 in deleteSettingsFiles.
	 */
	public static final String[] CONFIG_FILE_NAMES = { "Skydrv.cfg",
	                                                   "Dropbox_2.cfg",
	                                                   "Box_Disk_Access.cfg",
	                                                   "Box_Disk_Refresh.cfg",
	                                                   "mega_session.cfg",
	                                                   "Gdrive.cfg",
	                                                   "yandex_token.cfg" };
	public static final String[] CLOUD_PROVIDER_NAMES = { "gdrive", "googledrive", "onedrive", "dropbox", "box",
	                                                      "yandex", "mega", "nextcloud" };
	/**
	 * Their types are fixed only by the constructor that ran, so each method's casts assume the
	 * instance was built for that method's role.
	 */
	public Object primary, secondary;

	/**
	 * Mode 9 serves provisionRequired and onProvisionError, 10 serves release, 12 serves
	 * updateValues, 14 serves addFormField and buildForm, and any other mode sets up the settings
	 * backup directories.
	 */
	public BackupManager(int mode) {
		switch (mode) {
			case 5 : {
				// Both fields stay unset.
				return;
			}
			case 9 : {
				this.primary = new HashSet<>();
				return;
			}
			case 10 : {
				this.primary = new HashMap<>();
				this.secondary = new WriteLockPool(17);
				return;
			}
			case 12 : {
				this.primary = new HashMap<>();
				this.secondary = ValueMap.EMPTY;
				return;
			}
			case 14 : {
				this.primary = new ArrayList<>();
				this.secondary = new ArrayList<>();
				return;
			}
			default : {
				File filesDir = App.instance.getFilesDir();
				File settingsDir = new File(filesDir, "_settings");
				this.primary = settingsDir;
				// The result of mkdirs is ignored, so an existing directory is fine; the directory
				// must exist before restoreSettings extracts into it.
				settingsDir.mkdirs();
				this.secondary = new File(StoragePaths.configPath);
				return;
			}
		}
	}

	public BackupManager(RoomOpenManager manager, SQLiteDriver driver) {
		// Fails with a NullPointerException on a null driver before any field is set; open later
		// delegates to this driver.
		driver.getClass();
		this.secondary = manager;
		this.primary = driver;
	}

	/**
	 * The first argument goes into secondary and the second into primary, the reverse of the
	 * parameter order.
	 */
	public BackupManager(Object second, Object first) {
		this.secondary = second;
		this.primary = first;
	}

	/**
	 * The boolean is never read; it only tells this overload apart so the slots are filled in
	 * argument order.
	 */
	public BackupManager(Object first, Object second, boolean unused) {
		this.primary = first;
		this.secondary = second;
	}

	/**
	 * Mode 19 treats the key as a directory path for the session map used by loadSession,
	 * saveSession and onSelected; any other mode builds a DES cipher pair from it.
	 */
	public BackupManager(String key, int mode) {
		try {
			switch (mode) {
				case 19 : {
					key.getClass();
					this.primary = key;
					this.secondary = new HashMap<>();
					return;
				}
				default : {
					this.primary = null;
					this.secondary = null;
					// For a ten-byte key only the first eight bytes are copied, so two keys that
					// differ only after the eighth byte give the same ciphers.
					byte[] keyBytes = key.getBytes();
					byte[] desKey = new byte[8];

					// DES uses the first 8 bytes of the key, zero padded.
					for (int i = 0; i < keyBytes.length && i < 8; ++i) {
						desKey[i] = keyBytes[i];
					}

					SecretKeySpec spec = new SecretKeySpec(desKey, "DES");
					Cipher encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
					this.primary = encryptCipher;
					// Mode 1 is Cipher.ENCRYPT_MODE and mode 2 below is Cipher.DECRYPT_MODE, both
					// with the same key.
					encryptCipher.init(1, spec);
					Cipher decryptCipher = Cipher.getInstance("DES");
					this.secondary = decryptCipher;
					decryptCipher.init(2, spec);
					return;
				}
			}
		} catch (Throwable e) {
			// Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them
			// on the constructor.
			throw sneakyThrow(e);
		}
	}

	/**
	 * The new values are stored only if every null-key entry's listed keys have equal values in
	 * the new and current maps. A non-null key calls Failures.unsupported and returns without
	 * storing, and a mismatch ends with throw null, which raises a NullPointerException.
	 */
	public static void updateValues(BackupManager manager, ValueMap values) {
		manager.getClass();

		// Iterating a copy keeps the loop unaffected if primary's map changes while it runs.
		Iterator iterator = (new HashMap((HashMap) manager.primary)).entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if (entry.getKey() != null) {
				Failures.unsupported();
				return;
			}

			List keys = (List) entry.getValue();
			if (!filterByKeys(values, keys).equals(filterByKeys((ValueMap) manager.secondary, keys))) {
				throw null;
			}
		}

		manager.secondary = values;
	}

	/**
	 * Keeps only the entries whose key is listed, and listed keys missing from the source add
	 * nothing; for example source {a:1, b:2} with keys [b, c] gives {b:2}.
	 */
	public static ValueMap filterByKeys(ValueMap source, List keys) {
		source.getClass();
		Map allValues;
		HashMap filtered = new HashMap<>(allValues = source.values);
		HashSet keySet = new HashSet<>(keys);

		// Removal happens on the separate copy, so iterating the source's key set does not throw
		// ConcurrentModificationException.
		for (String key : (Set<String>) allValues.keySet()) {
			if (!keySet.contains(key)) {
				filtered.remove(key);
			}
		}

		return new ValueMap(filtered);
	}

	/**
	 * Returns 0 when the files were added and -1 when the archive could not be created or filled.
	 */
	public static int createConfigArchive(String dir, String password, ArrayList files) {
		// For dir "/sdcard" the base is "/sdcard/ExConfig". The loop then tries ExConfig.7z, then
		// ExConfig_2.7z, ExConfig_3.7z and so on until it finds a free name.
		String base = (!dir.endsWith("/") ? dir.concat("/") : dir).concat("ExConfig");
		int index = 0;
		String archivePath;

		// Picks the first archive name that does not exist yet.
		do {
			++index;
			if (index == 1) {
				archivePath = base.concat(".7z");
			} else {
				archivePath = base + "_" + index + ".7z";
			}
		} while (FileUtil.exists(archivePath));

		ArchiveCreator archiveCreator;
		try {
			HashMap options = new HashMap<>();
			// Asks the archive creator to encrypt file names as well as contents, using the given
			// password.
			options.put("encrypt_name", "true");
			options.put("password", password);
			archiveCreator = new ArchiveCreator(archivePath, ArchiveFormat.DEFAULT, options);
		} catch (NullPointerException e) {
			return -1;
		}

		try {
			archiveCreator.addFiles(files);
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	public boolean C() {
		// This sqlite's drivers keep no connection pool.
		return false;
	}

	public void addFormField(String name, String value) {
		// Rejects a null value before either list changes, which keeps both lists the same length;
		// the name is not checked.
		value.getClass();
		// OkHttp's form builder encodes both when the form is built.
		((ArrayList) this.primary).add(name);
		((ArrayList) this.secondary).add(value);
	}

	/**
	 * A closed block with a registered handler goes to that handler and its children are not
	 * visited here. A closed block without a handler has its children walked recursively, and an
	 * unclosed block is skipped together with its children.
	 */
	public void handleChildren(List nodes) {
		io.noties.markwon.html.MarkwonHtmlRenderer renderer = (io.noties.markwon.html.MarkwonHtmlRenderer) this.secondary;

		for (io.noties.markwon.html.HtmlTag.Block node : (List<io.noties.markwon.html.HtmlTag.Block>) nodes) {
			if (!node.isClosed()) {
				continue;
			}

			io.noties.markwon.html.TagHandler handler = renderer.tagHandler(node.name());
			if (handler != null) {
				handler.handle((io.noties.markwon.MarkwonVisitor) this.primary, renderer, node);
				continue;
			}

			handleChildren(node.children());
		}
	}

	/**
	 * Pairs names and values by index in insertion order, relying on addFormField keeping both
	 * lists equally long.
	 */
	public okhttp3.FormBody buildForm() {
		okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
		ArrayList names = (ArrayList) this.primary;
		for (int i = 0; i < names.size(); i++) {
			builder.add((String) names.get(i), (String) ((ArrayList) this.secondary).get(i));
		}
		return builder.build();
	}

	/**
	 * File.delete reports failure by returning false, which is ignored. The catch only handles
	 * thrown exceptions, and after one the remaining names are not tried.
	 */
	public void deleteSettingsFiles() {
		File settingsDir = (File) this.primary;

		try {
			String[] prefKeys = PREF_KEYS;

			for (int i = 0; i < 11; ++i) {
				(new File(settingsDir, prefKeys[i])).delete();
			}

			String[] configFileNames = CONFIG_FILE_NAMES;

			for (int i = 0; i < 7; ++i) {
				(new File(settingsDir, configFileNames[i])).delete();
			}
		} catch (Exception e) {
			// Files that cannot be deleted are left in place.
		}
	}

	public boolean containsFlag(int flag) {
		return ((androidx.media3.common.FlagSet) this.primary).contains(flag);
	}

	/**
	 * Removes and runs the head action; if runWith returns false the next action runs as well. For
	 * a queue [A false, B true, C], A and B run and C stays queued. Each run of false results adds
	 * one level of recursion.
	 */
	public void runNextAction() {
		ArrayList actions = (ArrayList) this.primary;
		if (actions.size() != 0 && !((QueuedAction) actions.remove(0)).runWith((ActionTarget) this.secondary)) {
			runNextAction();
		}
	}

	public void loadSession() {
		// Locking the session map keeps loadSession, saveSession and other users of the same map
		// from interleaving.
		synchronized ((HashMap) this.secondary) {
			try {
				if (!kotlin.text.StringsKt.endsWith((String) this.primary, "/", false)) {
					// Normalises the stored directory path in place, so later calls see the
					// trailing slash.
					this.primary = (String) this.primary + "/";
				}

				File sessionFile = new File((String) this.primary + "mega_session.cfg");
				if (sessionFile.exists()) {
					Object stored;
					try (FileInputStream stream = new FileInputStream(sessionFile);
							ObjectInputStream objectStream = openSessionStream(stream)) {
						stored = objectStream.readObject();
					}
					// A file holding a null object, or a non-HashMap object at the cast below,
					// throws an exception that neither catch handles.
					stored.getClass();

					HashMap session = (HashMap) stored;
					((HashMap) this.secondary).clear();
					((HashMap) this.secondary).putAll(session);
				}
			} catch (IOException e) {
				// When reading fails, the map has not been cleared yet, so it keeps its previous
				// contents.
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A missing finder counts as zero matches. With 0 matches a toast is shown and search
	 * navigation is disabled, with 1 match there is no toast and navigation stays disabled, and
	 * with 5 matches navigation is enabled.
	 */
	public void onSearchFinished() {
		OfficeViewerActivity activity = (OfficeViewerActivity) this.primary;

		OfficeToolBar toolbar = activity.toolbar;
		if (toolbar == null) {
			// Kotlin's uninitialized-property exception is thrown for a toolbar that was never
			// assigned.
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}

		toolbar.setSearching(false);
		IFind find = ((OfficeLoader) this.secondary).getFind();
		int findCount = 0;
		if (find != null) {
			findCount = find.findCount();
		}
		if (findCount == 0) {
			ToastUtils.show(R.string.mt);
		}

		OfficeToolBar currentToolbar = activity.toolbar;
		if (currentToolbar == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}

		currentToolbar.setSearchEnable(findCount > 1);
	}

	/**
	 * Pending sessions are copied and the set is cleared before the callbacks run, so a session
	 * that calls provisionRequired again lands in the fresh set. Each session gets 1 when z is
	 * true and 3 otherwise.
	 */
	public void onProvisionError(Exception error, boolean z) {
		this.secondary = null;
		HashSet sessions = (HashSet) this.primary;
		ImmutableList pending = ImmutableList.copyOf(sessions);
		sessions.clear();
		Iterator iterator = pending.iterator();

		while (iterator.hasNext()) {
			DrmProvisionSession session = (DrmProvisionSession) iterator.next();
			session.getClass();
			session.i(error, z ? 1 : 3);
		}
	}

	/**
	 * The session is always recorded. If another session is already being provisioned, it just
	 * waits in the set; otherwise it becomes current and its request is posted to its handler as
	 * message 1.
	 */
	public void provisionRequired(DrmProvisionSession session) {
		((HashSet) this.primary).add(session);
		if ((DrmProvisionSession) this.secondary != null) {
			return;
		}

		this.secondary = session;
		androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest provisionRequest = session.b.getProvisionRequest();
		session.z = provisionRequest;
		Handler handler = session.s;
		// Both getClass calls fail with a NullPointerException on a null request or handler before
		// anything is posted.
		provisionRequest.getClass();
		handler.getClass();
		handler.obtainMessage(1, new DrmRequestTask(androidx.media3.exoplayer.source.LoadEventInfo.getNewId(), true, SystemClock.elapsedRealtime(), provisionRequest))
				.sendToTarget();
	}

	/**
	 * Under this object's monitor, the holder count is decremented. At zero the entry is removed
	 * from the map and offered to the pool, which keeps at most 10 locks. For a count of 2 the
	 * first release leaves the entry with 1, and the second release removes it.
	 */
	public void release(String safeKey) {
		DiskCacheWriteLock writeLock;
		synchronized (this) {
			Object stored = ((HashMap) this.primary).get(safeKey);
			// Releasing a key that has no entry throws a NullPointerException with the given
			// message.
			com.bumptech.glide.util.Preconditions.checkNotNull(stored, "Argument must not be null");
			writeLock = (DiskCacheWriteLock) stored;
			int interestedThreads = writeLock.b;
			if (interestedThreads < 1) {
				throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
						+ ", interestedThreads: " + writeLock.b);
			}

			if ((writeLock.b = interestedThreads - 1) == 0) {
				DiskCacheWriteLock removed = (DiskCacheWriteLock) ((HashMap) this.primary).remove(safeKey);
				// Guards the map against a different lock having been stored under the same key.
				if (!removed.equals(writeLock)) {
					throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
							+ ", but actually removed: " + removed + ", safeKey: " + safeKey);
				}

				WriteLockPool pool = (WriteLockPool) this.secondary;
				synchronized ((ArrayDeque) pool.c) {
					if (((ArrayDeque) pool.c).size() < 10) {
						((ArrayDeque) pool.c).offer(removed);
					}
				}
			}
		}

		// Unlocking happens after the monitor is left, so releasing the file lock never holds up
		// other registry calls.
		writeLock.a.unlock();
	}

	public void saveSession() {
		synchronized ((HashMap) this.secondary) {
			try {
				if (!kotlin.text.StringsKt.endsWith((String) this.primary, "/", false)) {
					this.primary = (String) this.primary + "/";
				}

				File sessionFile = new File((String) this.primary + "mega_session.cfg");
				// The old file is deleted before the new one is written, so if writing fails
				// partway no earlier session file remains.
				if (sessionFile.exists()) {
					sessionFile.delete();
				}

				FileOutputStream stream = new FileOutputStream(sessionFile);
				ObjectOutputStream objectStream = new ObjectOutputStream(stream);
				objectStream.writeObject((HashMap) this.secondary);
				objectStream.flush();
				objectStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void setCallback(androidx.media3.session.legacy.MediaSessionCompat.Callback callback, Handler handler) {
		// The media session's callback and its playback state go through media3's session compat.
		((androidx.media3.session.legacy.MediaSessionCompat) this.primary).setCallback(callback, handler);
	}

	public void setPlaybackState(PlaybackStateCompat state) {
		((androidx.media3.session.legacy.MediaSessionCompat) this.primary).setPlaybackState(state);
	}

	/**
	 * Nothing is shown while a recall offer is active, or when a lapsed user is in the expired,
	 * on-hold, paused or revoked state.
	 */
	public void showPremiumPromotion(int launchCount) {
		Context context = (Context) this.primary;
		AdPreferences preferences = (AdPreferences) this.secondary;
		if (RecallOfferManager.getActiveOffer() == null) {
			PremiumState premiumState = PremiumUtils.getPremiumState();
			if (premiumState.historyState != PremiumHistoryState.LAPSED || !kotlin.collections.ArraysKt.toSet(new PremiumLifecycleState[]{
					PremiumLifecycleState.EXPIRED, PremiumLifecycleState.ON_HOLD, PremiumLifecycleState.PAUSED,
					PremiumLifecycleState.REVOKED}).contains(premiumState.lifecycleState)) {

				// The splash switch defaults to on. With the default interval of 48 hours, the
				// subscription screen opens only when more than 172,800,000 ms have passed since
				// the last showing and launchCount is at least 2.
				if (!StringUtil.isPremiumUser() && preferences.prefs.getBoolean("key_premium_splash_sw", true)) {
					long currentTimeMillis = System.currentTimeMillis();
					long intervalHours = preferences.getLong("key_premium_splash_interval_tm", 48L);
					if (currentTimeMillis - preferences.getLong("key_premium_splash_show_last_itme", 0L)
							> intervalHours * 3600000L && launchCount >= 2) {
						SubscriptionActivity.launch(context, "splash");
						// Recording the showing time restarts the interval, and returning here
						// means a third launch that shows the subscription screen skips the rating
						// dialog.
						preferences.putLong("key_premium_splash_show_last_itme", System.currentTimeMillis());
						return;
					}
				}

				// The rating dialog appears only on exactly the third launch.
				if (launchCount == 3) {
					StarRatingHolder dialog = new StarRatingHolder(context);
					dialog.setOnDismissListener(new PromotionDismissListener(this));
					dialog.show();
				}
			}
		}
	}

	/**
	 * Known settings files are deleted first, then the archive is extracted over the directory
	 * with overwriting on. The reader is closed even when opening or extraction throws, and
	 * exceptions reach the caller.
	 */
	public void restoreSettings(String archivePath, String password) throws IOException {
		File settingsDir = (File) this.primary;
		ArchiveReader reader = null;

		try {
			if (settingsDir.exists()) {
				deleteSettingsFiles();
			}

			HashMap options = new HashMap<>();
			options.put("charset_name", "UTF-8");
			reader = FieldHasher.open(archivePath, options);
			SyncPasswordProvider target = new SyncPasswordProvider(settingsDir.getAbsolutePath(), password);
			target.overwrite = true;
			reader.extract(target);
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
	}

	/**
	 * This section reader keeps no output tracks, so it needs no setup.
	 */
	@Override
	public void init(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, androidx.media3.extractor.ExtractorOutput output, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
	}

	/**
	 * Only program association sections are handled: table id 0 with the section syntax bit set in
	 * the next byte.
	 */
	@Override
	public void consume(androidx.media3.common.util.ParsableByteArray data) {
		TsExtractorState extractor = (TsExtractorState) this.secondary;
		SparseArray readers = extractor.i;
		androidx.media3.common.util.ParsableBitArray bits = (androidx.media3.common.util.ParsableBitArray) this.primary;
		// Program association table: adds a reader for every program map PID not yet known.
		if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
			// Together with the two bytes already read, this skips the 8-byte section header to
			// reach the program entries.
			data.skipBytes(6);
			// Each entry takes 4 bytes, so 12 remaining bytes give 3 entries.
			int programCount = data.bytesLeft() / 4;

			for (int i = 0; i < programCount; ++i) {
				data.readBytes(bits.data, 0, 4);
				bits.setPosition(0);
				// An entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID;
				// program number 0 carries the network PID, which is skipped.
				int programNumber = bits.readBits(16);
				bits.skipBits(3);
				if (programNumber == 0) {
					bits.skipBits(13);
				} else {
					int pid = bits.readBits(13);
					// A PID that already has a reader is left alone, so repeated tables add
					// nothing.
					if (readers.get(pid) == null) {
						ProgramMapReader reader = new ProgramMapReader();
						reader.f = extractor;
						reader.c = new androidx.media3.common.util.ParsableBitArray(new byte[5], 5);
						reader.d = new SparseArray<>();
						reader.e = new SparseIntArray();
						reader.b = pid;
						readers.put(pid, new androidx.media3.extractor.ts.SectionReader(reader));
						++extractor.o;
					}
				}
			}

			if (extractor.a != 2) {
				readers.remove(0);
			}
		}
	}

	@Override
	public void reportNoData() {
		NativeAdRequest request = (NativeAdRequest) this.primary;
		// The failure is logged under the native ad tag and this loader's ad unit before the
		// callback hears the same reason.
		ClockSync.logAdFailure(ObriVikAdType.NATIVE.getTag(), ((ObriVikNativeAdLoader) request.loader).adUnitId,
				"1001_No Data");
		((CacheCallback) request.callback).onFailed("1001_No Data");
	}

	@Override
	public byte[] doFinal(int mode, byte[] input) throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, ShortBufferException {
		// Input of up to 64 bytes goes to the primary step, so 64 bytes use primary and 65 use
		// secondary.
		if (input.length <= 64) {
			return ((CipherStep) this.primary).doFinal(mode, input);
		}
		return ((CipherStep) this.secondary).doFinal(mode, input);
	}

	@Override
	public Object get() {
		us value = (us) ((t86) this.primary).get();
		qa1 context = (qa1) ((mm4) this.secondary).c;
		return new xh6(value, context);
	}

	@Override
	public Object getNativeAd() {
		return (MaxNativeAdLoader) this.primary;
	}

	/**
	 * A name already in use only shows a toast and changes nothing. The method returns true on
	 * both paths.
	 */
	@Override
	public boolean renamePlaylist(String newName) {
		MusicPlayListView view = (MusicPlayListView) this.secondary;
		if (MusicListManager.getInstance().contains(newName)) {
			ToastUtils.show(view.getContext(), R.string.nx, Toast.LENGTH_SHORT);
		} else {
			RouteInfo playlist = (RouteInfo) this.primary;
			playlist.name = newName;
			// A playlist with id -1 is renamed only in memory; any other id is also updated in the
			// audio_playlists table.
			if (playlist.id != -1L) {
				SQLiteDatabase database = PlaylistDbHelper.getInstance().database;
				ContentValues values = new ContentValues();
				values.put("name", playlist.name);
				database.update("audio_playlists", values, "_id=" + playlist.id, null);
			}

			view.setTvSongListNameText(newName);
		}
		return true;
	}

	/**
	 * When the loader was destroyed, the new ad is dropped at once. Otherwise any previous ad is
	 * detached and destroyed before the new holder takes its place and the callback is told.
	 */
	@Override
	public void loadAd(ObriVikAdConfig ad) {
		ad.getClass();
		NativeAdRequest request = (NativeAdRequest) this.primary;
		ObriVikAdConfig loadedAd = ad;
		NativeAdHolder holder = new NativeAdHolder((String) this.secondary, loadedAd);
		ObriVikNativeAdLoader loader = (ObriVikNativeAdLoader) request.loader;
		if (loader.isDestroyed) {
			// The listener is cleared before destroying so no events reach the holder afterwards.
			holder.listener = null;
			com.github.obrivik.ObriVikAds.destroyAd(loadedAd);
			return;
		}

		NativeAdHolder previous = loader.nativeAd;
		if (previous != null) {
			previous.listener = null;
			com.github.obrivik.ObriVikAds.destroyAd(previous.ad);
		}

		loader.nativeAd = holder;
		holder.listener = new AdEventListener(loader);
		((CacheCallback) request.callback).onLoaded(holder);
	}

	/**
	 * Items whose key is already in the known set are skipped. The set is not updated here, so two
	 * new items with the same key are both enqueued.
	 */
	@Override
	public void onSuccess(Object o) {
		List items = (List) o;
		items.getClass();
		Set knownKeys = (LinkedHashSet) this.primary;
		ArrayList newItems = new ArrayList<>();

		for (Object item : (Iterable) items) {
			if (!knownKeys.contains(((SyncItemImpl) (SyncItem) item).key)) {
				newItems.add(item);
			}
		}

		SyncTarget target = (SyncTarget) this.secondary;
		for (SyncItem item : (ArrayList<SyncItem>) newItems) {
			target.getClass();
			((SyncQueue) target).enqueue(item);
		}
	}

	@Override
	public SQLiteConnection open(String fileName) {
		try {
			fileName.getClass();
			RoomOpenManager manager = (RoomOpenManager) this.secondary;
			// The in-memory name ":memory:" is passed through unchanged; any other name is
			// resolved to the app's database path.
			if (!fileName.equals(":memory:")) {
				fileName = manager.c.a.getDatabasePath(fileName).getAbsolutePath();
				fileName.getClass();
			}

			DatabaseFileLock exclusiveLock = new DatabaseFileLock(fileName, !manager.a && !manager.b && !fileName.equals(":memory:"));
			ReentrantLock threadLock = exclusiveLock.a;
			// The in-process lock is taken before the process-wide file lock, and both are
			// released in reverse order in the finally blocks.
			threadLock.lock();
			try {
				ProcessFileLock processLock = exclusiveLock.b;
				if (processLock != null) {
					try {
						processLock.s();
					} catch (Throwable e) {
						throw new IllegalStateException("Unable to open database '" + fileName
								+ "'. Was a proper path / name used in Room's database builder?", e);
					}
				}

				try {
					// The flag is set only while the first connection is being configured below,
					// so finding it set means open was re-entered during configuration.
					if (manager.b) {
						throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
					}

					SQLiteConnection connection = ((SQLiteDriver) this.primary).open(fileName);
					if (!manager.a) {
						try {
							manager.b = true;
							RoomOpenManager.a(manager, connection);
						} finally {
							manager.b = false;
						}
					} else {
						RoomOpenManager.b(connection);
						// Write-ahead logging uses synchronous NORMAL, and every other journal
						// mode uses FULL.
						if (manager.c.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
							androidx.sqlite.SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
						} else {
							androidx.sqlite.SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
						}

						manager.d.onOpen(connection);
					}
					return connection;
				} finally {
					// Releases the process lock by closing its file channel.
					if (processLock != null) {
						AbstractInterruptibleChannel channel = (FileChannel) processLock.c;
						if (channel != null) {
							try {
								channel.close();
							} finally {
								// Clearing the channel reference keeps a later release from
								// closing it a second time.
								processLock.c = null;
							}
						}
					}
				}
			} finally {
				threadLock.unlock();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] stack) {
		// Traces of up to 1024 frames pass through unchanged.
		if (stack.length <= 1024) {
			return stack;
		}

		StackTraceFilter[] strategies = (StackTraceFilter[]) this.primary;
		StackTraceElement[] trimmed = stack;
		// Only the first strategy in primary is tried, and it receives the original full trace.
		for (int i = 0; i < 1; i++) {
			StackTraceFilter strategy = strategies[i];
			if (trimmed.length <= 1024) {
				break;
			}
			trimmed = strategy.filter(stack);
		}

		// Falls back to the last strategy when the trace is still too long.
		if (trimmed.length > 1024) {
			return ((StackTraceFilter) this.secondary).filter(trimmed);
		}
		return trimmed;
	}

	/**
	 * Reloads the session, and if none was loaded while both directories hold a session file,
	 * deletes the one in the stored directory. Because loadSession reads that same file, this
	 * happens when that file was empty or failed to read.
	 */
	@Override
	public void onSelected(String path) {
		path.getClass();
		loadSession();
		if (((HashMap) this.secondary).isEmpty()) {
			File sessionFile = new File((String) this.primary, "mega_session.cfg");
			if (new File(path, "mega_session.cfg").exists() && sessionFile.exists()) {
				sessionFile.delete();
			}
		}
	}

	@Override
	public SourceType getSourceType() {
		return SourceType.APPLOVIN;
	}

	@Override
	public Task then(Object o) {
		Boolean dataCollectionToken = (Boolean) o;
		com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) this.secondary;
		if (!dataCollectionToken) {
			// The logging check's result is discarded, so these calls have no effect.
			Log.isLoggable("FirebaseCrashlytics", 2);
			tr2 fileStore = controller.g;
			nb1 filter = com.google.firebase.crashlytics.internal.common.a.r;
			// When collection is off, files matching the filter and all queued reports in the
			// three report directories are deleted. The pending result is then completed so
			// waiters go on without sending.
			for (File file : tr2.e(((File) fileStore.d).listFiles(filter))) {
				file.delete();
			}

			tr2 reportsStore = ((yc1) controller.m.b).b;
			yc1.a(tr2.e(((File) reportsStore.f).listFiles()));
			yc1.a(tr2.e(((File) reportsStore.g).listFiles()));
			yc1.a(tr2.e(((File) reportsStore.h).listFiles()));
			controller.q.trySetResult(null);
			return Tasks.forResult(null);
		}

		Log.isLoggable("FirebaseCrashlytics", 3);
		boolean tokenValue = dataCollectionToken;
		uz0 arbiter = controller.b;
		if (tokenValue) {
			((TaskCompletionSource) arbiter.g).trySetResult(null);
			return ((Task) this.primary).onSuccessTask(controller.e.a, new mm4(this, 10));
		}

		arbiter.getClass();
		ob9.g("An invalid data collection token was used.");
		return null;
	}

	public BackupManager() {
	}

	/**
	 * The unchecked cast lets a checked exception escape without being declared; the return type
	 * lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Resolves only classes in java.lang and java.util and arrays of primitives. For example,
	 * "[Ljava.lang.String;" has one array level and becomes "java.lang.String", which is accepted,
	 * and "[I" is a primitive array and is accepted. Any other class throws InvalidClassException
	 * before loading.
	 */
	private static ObjectInputStream openSessionStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int dims = 0;
				while (dims < name.length() && name.charAt(dims) == '[') {
					++dims;
				}

				String element = name.substring(dims);
				if (dims > 0) {
					if (element.length() == 1) {
						return super.resolveClass(desc);
					}
					if (element.startsWith("L") && element.endsWith(";")) {
						element = element.substring(1, element.length() - 1);
					}
				}

				if (!element.startsWith("java.lang.") && !element.startsWith("java.util.")) {
					throw new InvalidClassException(name, "Unexpected class in session file");
				}
				return super.resolveClass(desc);
			}
		};
	}
}
