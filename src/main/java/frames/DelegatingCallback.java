/*
 * Two untyped fields, owner and extra, let one class serve unrelated callback roles: wake lock
 * switching, binding a value into an execution context, writing a file through a temporary copy,
 * forwarding transfer events, breadcrumb navigation, failing pending results, creating playlists
 * and handling trigger registration results. Every method reads one or both slots through casts.
 * The values a caller stores must therefore match the method it later invokes, or a
 * ClassCastException follows.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.SparseArray;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.zzsk;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class DelegatingCallback
		implements ValueBinder, NameInputListener, TransferEventListener, PathItemListener,
		com.google.common.util.concurrent.FutureCallback, StorageOperation {
	/**
	 * Its meaning depends on the role, for example a Context for the wake lock or the listener
	 * that events are forwarded to.
	 */
	public Object owner;
	/**
	 * Its meaning depends on the role, for example the cached wake lock, a key string, sync
	 * adapters or a path list.
	 */
	public Object extra;

	public DelegatingCallback() {
	}

	public DelegatingCallback(Object extra, Object owner) {
		this.extra = extra;
		this.owner = owner;
	}

	public DelegatingCallback(Object owner) {
		this.owner = owner;
	}

	public DelegatingCallback(Serializable serializable, Object owner) {
		this.owner = owner;
		this.extra = serializable;
	}

	public DelegatingCallback(kotlin.jvm.functions.Function1 function) {
		this.owner = function;
		this.extra = new androidx.core.util.Pools.SynchronizedPool(6);
	}

	/**
	 * owner must be a Context and extra a wake lock or null. The first enabled call creates the
	 * lock and caches it in extra. After that, enabled and awake together acquire it, and any
	 * other pair releases it. Locking on the callback keeps two threads from creating two locks.
	 */
	public static void updateWakeLock(DelegatingCallback callback, boolean enabled, boolean awake) {
	synchronized (callback) {
		if (enabled && ((PowerManager.WakeLock) callback.extra) == null) {
			// Without the permission, extra stays null. Disabling calls then return early, and
			// enabling calls check the permission again.
			if (((Context) callback.owner).checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
				Analytics.warn("WAKE_LOCK permission not granted, can't acquire wake lock for playback");
				return;
			}
			PowerManager powerManager =
					(PowerManager) ((Context) callback.owner).getSystemService("power");
			if (powerManager == null) {
				Analytics.warn("PowerManager is null, therefore not creating the WakeLock.");
				return;
			}
			PowerManager.WakeLock newWakeLock =
					powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
			callback.extra = newWakeLock;
			// Repeated acquires do not stack, so one release lets the lock go.
			newWakeLock.setReferenceCounted(false);
		}
		PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) callback.extra;
		if (wakeLock == null) {
			return;
		}
		if (enabled && awake) {
			wakeLock.acquire();
		} else {
			wakeLock.release();
		}
	}
	}

	@Override
	public ExecutionContext apply(Value valueToSet) {
		ExecutionContext targetContext = (ExecutionContext) owner;
		targetContext.set((String) extra, valueToSet);
		return targetContext;
	}

	@Override
	public Object execute(StorageRequest request) throws IOException {
		Uri uri = request.uri;
		AtomicLong counter = TempFileUtils.COUNTER;
		int myPid = android.os.Process.myPid();
		long threadId = Thread.currentThread().getId();
		long currentTimeMillis = System.currentTimeMillis();
		// The shared counter keeps names distinct when pid, thread and millisecond all coincide.
		long sequence = TempFileUtils.COUNTER.getAndIncrement();
		int pidLength = String.valueOf(myPid).length();
		int threadIdLength = String.valueOf(threadId).length();
		int timeLength = String.valueOf(currentTimeMillis).length();
		int sequenceLength = String.valueOf(sequence).length();
		// The capacity is exact: 15 is the 14-character prefix plus the dash after the pid. Pid
		// 1234, thread 5, time 99 and sequence 0 give .mobstore_tmp-1234-5-99-0, which is appended
		// to the target path.
		StringBuilder builder = new StringBuilder(
				pidLength + 15 + threadIdLength + 1 + timeLength + 1 + sequenceLength);
		builder.append(".mobstore_tmp-");
		builder.append(myPid);
		builder.append("-");
		builder.append(threadId);
		builder.append("-").append(currentTimeMillis).append("-");
		String suffix = builder.append(sequence).toString();
		// write into a temporary file next to the target, then move it into place
		Uri tempUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(suffix)).build();
		StorageBackend backend = request.backend;
		ArrayList openOutputStreams = request.wrapStreams(backend.openOutputStream(tempUri));
		MultiCallbackAdapter[] adapters = (MultiCallbackAdapter[]) extra;
		// The first adapter gets the streams so it can flush and sync them after the write.
		if (adapters != null) {
			adapters[0].bindStreams(openOutputStreams);
		}
		try {
			OutputStream outputStream = (OutputStream) openOutputStreams.get(0);
			try {
				((com.google.android.gms.internal.measurement.b) owner).b(outputStream);
				// Flushing and then syncing the descriptor puts the bytes on disk before the
				// rename. An adapter without an underlying file stream fails the write instead.
				MultiCallbackAdapter[] syncAdapters = (MultiCallbackAdapter[]) extra;
				if (syncAdapters != null) {
					MultiCallbackAdapter adapter = syncAdapters[0];
					if ((StreamWrapper) adapter.second == null) {
						throw new zzsk("Cannot sync underlying stream");
					}
					((OutputStream) adapter.first).flush();
					((StreamWrapper) adapter.second).fileStream.getFD().sync();
				}
			} catch (Throwable th) {
				// Close errors are added as suppressed to the original error, and the original is
				// what propagates.
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Throwable th2) {
						th.addSuppressed(th2);
					}
				}
				throw th;
			}
			outputStream.close();
		} catch (Exception e) {
			// The copy may never have been created, so a missing file is ignored here.
			try {
				backend.delete(tempUri);
			} catch (FileNotFoundException e2) {
			}
			// Any other Exception is wrapped, so this path only throws IOException.
			if (e instanceof IOException) {
				throw ((IOException) e);
			}
			throw new IOException(e);
		}
		backend.rename(tempUri, uri);
		return null;
	}

	@Override
	public void onProgress(long loaded, long total, long elapsed, String key) {
		TransferEventListener listener = (TransferEventListener) owner;
		if (listener != null) {
			listener.onProgress(loaded, total, elapsed, key);
		}
	}

	@Override
	public void onPathItemClick(int position, int count) {
		if (position < count - 1) {
			BaseFileFragment fileManagerFragment = (BaseFileFragment) owner;
			fileManagerFragment.browseTo(FileManager.getInstance().findEntry((String) ((ArrayList) extra).get(position), true, true), null);
		}
	}

	/**
	 * owner and extra map pending results and task sources to a Boolean flag. Each map is copied
	 * under its own lock, and the copies are walked without holding any lock, so completions may
	 * change the originals meanwhile. With all true every entry fails; otherwise only entries
	 * flagged true fail.
	 */
	public void failPending(boolean all, Status status) {
		HashMap hashMap;
		HashMap hashMap2;
		synchronized ((Map) this.owner) {
			hashMap = new HashMap((Map) this.owner);
		}
		synchronized ((Map) this.extra) {
			hashMap2 = new HashMap((Map) this.extra);
		}
		for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
			if (all || ((Boolean) entry.getValue()).booleanValue()) {
				((BasePendingResult) entry.getKey()).d(status);
			}
		}
		for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
			if (all || ((Boolean) entry2.getValue()).booleanValue()) {
				((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
			}
		}
	}

	@Override
	public void onTransferEnd(String key, long start, int type, Object data, long end, long duration) {
		TransferState state = (TransferState) this.extra;
		// The pending request is cleared before forwarding, even when no listener is set.
		state.pendingRequest = null;
		TransferEventListener listener = (TransferEventListener) this.owner;
		if (listener != null) {
			listener.onTransferEnd(key, start, type, data, end, duration);
		}
	}

	@Override
	public boolean onNameEntered(String name) {
		MusicListManager playlistManager = MusicListManager.getInstance();
		RouteInfo playlist = null;
		if (!playlistManager.contains(name)) {
			playlist = new RouteInfo();
			playlist.name = name;
			playlist.displayName = name;
			playlistManager.getLists().add(playlist);
		}
		XfAudioPlayerActivity audioPlayerActivity = (XfAudioPlayerActivity) this.extra;
		if (playlist == null) {
			ToastUtils.show(audioPlayerActivity, R.string.nx, Toast.LENGTH_SHORT);
		} else {
			XfAudioPlayerActivity.addToPlaylist((PlaylistItem) this.owner, playlist);
		}
		return true;
	}

	@Override
	public void onFailure(Throwable error) {
		com.google.android.gms.measurement.internal.c service =
				(com.google.android.gms.measurement.internal.c) this.extra;
		service.O0();
		HostContext host = (HostContext) service.b;
		service.j = false;
		service.m1().add((zzoh) this.owner);
		int maxBackoff = ConfigFlags.maxTriggerBackoff.get(null).intValue();
		if (service.k > maxBackoff) {
			service.k = 1;
			AppLogger logger = host.logger;
			HostContext.ensureInitialized(logger);
			logger.warn.logArgs(AppLogger.wrapText(host.appInfo().getAppId()),
			               AppLogger.wrapText(error.toString()),
			               "registerTriggerAsync failed. May try later. App ID, throwable");
			return;
		}
		AppLogger logger2 = host.logger;
		HostContext.ensureInitialized(logger2);
		logger2.warn.logFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable",
		                 AppLogger.wrapText(host.appInfo().getAppId()),
		                 AppLogger.wrapText(String.valueOf(service.k)),
		                 AppLogger.wrapText(error.toString()));
		int delay = service.k;
		if (service.l == null) {
			// The retry runner is created once and then reused. The delay is converted to
			// milliseconds in long arithmetic.
			service.l = new com.google.android.gms.measurement.internal.DelayedRetry(service, host, 1);
		}
		service.l.schedule(delay * 1000L);
		int current = service.k;
		service.k = current + current;
	}

	@Override
	public void onSuccess(Object result) {
		com.google.android.gms.measurement.internal.c service =
				(com.google.android.gms.measurement.internal.c) this.extra;
		service.O0();
		HostContext host = (HostContext) service.b;
		MeasurementPrefs prefs = host.prefs;
		HostContext.ensureStarted(prefs);
		SparseArray timestamps = prefs.getTriggerTimestamps();
		zzoh trigger = (zzoh) this.owner;
		timestamps.put(trigger.h, trigger.g);
		MeasurementPrefs prefs2 = host.prefs;
		HostContext.ensureStarted(prefs2);
		// These arrays are index-aligned copies of the sparse array, with keys in ascending order.
		int[] sources = new int[timestamps.size()];
		long[] times = new long[timestamps.size()];
		for (int i = 0; i < timestamps.size(); i++) {
			sources[i] = timestamps.keyAt(i);
			times[i] = ((Long) timestamps.valueAt(i)).longValue();
		}
		Bundle bundle = new Bundle();
		bundle.putIntArray("uriSources", sources);
		bundle.putLongArray("uriTimestamps", times);
		prefs2.triggerUris.put(bundle);
		service.j = false;
		service.k = 1;
		AppLogger logger = host.logger;
		HostContext.ensureInitialized(logger);
		logger.verbose.logArg(trigger.f, "Successfully registered trigger URI");
		service.n1();
	}
}
