/*
 * Runs one of many unrelated small jobs, chosen by the integer type given at construction, against
 * a payload that is cast to whatever that type expects. Each case reads fields of the payload,
 * calls into it or into shared singletons, and returns, so a wrong type and payload pairing fails
 * with a ClassCastException at run time. Cases 16, 19 and 20 do file, network or sleep work and so
 * block whichever thread runs them.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.WhichButton;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.esuper.file.explorer.R;
import com.selvinex.fileprovider.impl.netfs.box.BoxClient;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseActivity;

import io.appmetrica.analytics.impl.B0;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

public final class DispatchRunnable6 implements Runnable {
	/**
	 * Selects the case in run(); 0 to 28 have their own branch and every other value falls into
	 * the default branch.
	 */
	public final int type;
	/**
	 * Object the chosen case works on; its required class depends on type.
	 */
	public final Object payload;

	public DispatchRunnable6(Object obj, int i) {
		this.type = i;
		this.payload = obj;
	}

	@Override
	public final void run() {
		// Shared scratch int: case 3 sets it to 1 on API 26 or 27 to pick the reflective relaunch,
		// and case 16 stores the backup or restore result code in it.
		int i = 0;
		switch (this.type) {
			case 0:
				CountUpdate countUpdate = (CountUpdate) this.payload;
				// Reports the key with the source's count as read when this runs, not when the
				// runnable was built.
				countUpdate.listener.onCountChanged(countUpdate.key, countUpdate.source.getCount());
				return;
			case 1:
				RecyclerView.Adapter listAdapter = ((ListScreen) ((ListenerAdapter) this.payload).host).recyclerView.getAdapter();
				// Marks every item changed, from position 0 through the adapter's item count, so
				// visible rows rebind without any insert or remove.
				listAdapter.notifyItemRangeChanged(0, listAdapter.getItemCount());
				return;
			case 2:
				((DeferredAction) this.payload).run();
				return;
			case 3:
				Activity activity = (Activity) this.payload;
				// A finishing activity is left alone.
				if (activity.isFinishing()) {
					return;
				}
				Handler handler = RecreateHelper.mainHandler;
				Method relaunchMethod = RecreateHelper.relaunchMethod;
				int sdkInt = Build.VERSION.SDK_INT;
				// From API 28 plain recreate() is used; the hook path below only applies to older
				// versions.
				if (sdkInt >= Build.VERSION_CODES.P) {
					activity.recreate();
					return;
				}
				// Relaunch through the hidden framework hooks when they are available, otherwise fall back to recreate()
				if (((sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) || relaunchMethod != null)
						&& (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
					// The hook path needs a stop hook and, on API 26 or 27, a relaunch method too;
					// a null token or main thread, or any Throwable here, drops out to the plain
					// recreate() at the end of this case.
					try {
						Object token = RecreateHelper.tokenField.get(activity);
						if (token != null) {
							Object mainThread = RecreateHelper.threadField.get(activity);
							if (mainThread != null) {
								Application application = activity.getApplication();
								RecreateCallbacks callbacks = new RecreateCallbacks(activity);
								application.registerActivityLifecycleCallbacks(callbacks);
								// The lifecycle callbacks are registered, and a type-3
								// TaskRunnable6 with them and the token is posted to the main
								// handler, before the relaunch starts.
								handler.post(new TaskRunnable6(3, callbacks, token));
								if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
									i = 1;
								}
								try {
									if (i != 0) {
										// On API 26 or 27 the relaunch is invoked reflectively on
										// the main thread object with the token; other versions
										// below 28 call recreate().
										relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
									} else {
										activity.recreate();
									}
								} catch (Throwable th) {
									// The type-4 TaskRunnable6 with the application and callbacks
									// is posted whether the relaunch succeeds or throws; the
									// rethrown Throwable is caught by the outer handler, so a
									// failed relaunch still ends in recreate().
									handler.post(new TaskRunnable6(4, application, callbacks));
									throw th;
								}
								handler.post(new TaskRunnable6(4, application, callbacks));
								return;
							}
						}
					} catch (Throwable unused) {
					}
				}
				activity.recreate();
				return;
			case 4:
				AnalyzerController analyzerController = (AnalyzerController) this.payload;
				ListingProvider adapter = analyzerController.provider;
				if (adapter != null) {
					String path = analyzerController.request.path;
					// Runs only with a provider whose key is non-empty; its listener is added to
					// the trash manager's list at most once, then a worker thread is started with
					// the provider and the requested path.
					if (!TextUtils.isEmpty(adapter.key)) {
						TrashManager trashManager = TrashManager.instance;
						ChangeListener listener = adapter.listener;
						CopyOnWriteArrayList listeners = trashManager.listeners;
						if (listener != null && !listeners.contains(listener)) {
							listeners.add(listener);
						}
						new TaskThread(0, adapter, path).start();
					}
				}
				return;
			case 5:
				((AppFolderRegistry) this.payload).cache.evictAll();
				MainActivity mainActivity = MainActivity.current;
				// The cache is cleared unconditionally; the main screen is refreshed only if an
				// instance exists that is neither finishing nor suspended.
				if (mainActivity == null || mainActivity.isFinishing() || mainActivity.suspended) {
					return;
				}
				mainActivity.refresh(true);
				return;
			case 6:
				AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) this.payload);
				return;
			case 7:
				AppLovinNativeAdImpl.e((AppLovinNativeAdImpl) this.payload);
				return;
			case 8:
				((AppOpenAdManager) this.payload).loadNextAd();
				return;
			case 9:
				ExtractDialogState dialogHost = (ExtractDialogState) this.payload;
				// Once the dialog can confirm, the pending flag is cleared and the positive button
				// enabled; otherwise the button keeps its state.
				if (dialogHost.canConfirm()) {
					dialogHost.pending = false;
					com.afollestad.materialdialogs.actions.DialogActionExtKt.setActionButtonEnabled(dialogHost.dialog, WhichButton.POSITIVE, true);
					return;
				}
				return;
			case 10:
				((PanelController) ((MultiTypeDelegate) this.payload).delegate).presenter.reload();
				return;
			case 11:
				CountdownTask countdownTask = (CountdownTask) this.payload;
				// All reads and writes of the countdown happen under its lock, and a cancelled
				// countdown is never decremented.
				synchronized (countdownTask.lock) {
					if (countdownTask.cancelled) {
						return;
					}
					// Each run decrements once: starting from 2, the first run leaves 1 and
					// returns, the second reaches 0 and completes, and a third would reach -1 and
					// record an IllegalStateException as the failure instead.
					long remaining = countdownTask.remaining - 1;
					countdownTask.remaining = remaining;
					if (remaining > 0) {
						return;
					}
					if (remaining < 0) {
						IllegalStateException illegalStateException = new IllegalStateException();
						// Taking the same lock again is allowed because Java monitors are
						// reentrant.
						synchronized (countdownTask.lock) {
							countdownTask.failure = illegalStateException;
						}
						return;
					} else {
						countdownTask.complete();
						return;
					}
				}
			case 12:
				StateSyncTask stateSyncTask = (StateSyncTask) this.payload;
				if (stateSyncTask.config.active) {
					stateSyncTask.host.controller.update(3, false);
					return;
				}
				return;
			case 13:
				((QueuedJob) this.payload).process();
				return;
			case 14:
				WorkerSession workerSession = (WorkerSession) this.payload;
				// The session is finished with code -1 and status 18 only when this runs on the
				// session's own thread; on any other thread nothing happens.
				if (Thread.currentThread() == ((Thread) workerSession.thread)) {
					workerSession.finish(-1, new StatusCode(18));
					return;
				}
				return;
			case 15:
				((B0) this.payload).o();
				return;
			case 16:
				FtpServerManager ftpServerManager = (FtpServerManager) this.payload;
				ConfigHelper configHelper = new ConfigHelper(1);
				// The backup flag picks between writing an archive (this branch) and restoring
				// from one (the code after it); both read the archive path and password from the
				// two input fields.
				boolean backup = ftpServerManager.backup;
				EditText passwordInput = (EditText) ftpServerManager.passwordInput;
				EditText pathInput = (EditText) ftpServerManager.pathInput;
				Context context = (Context) ftpServerManager.context;
				if (backup) {
					String archivePath = pathInput.getText().toString();
					String password = passwordInput.getText().toString();
					File tempDir = (File) configHelper.tempDir;
					try {
						// The archive password is a fixed prefix with the user's text appended
						// when it is non-empty, so an empty field still yields a password.
						String fullPassword = "exarpaswd";
						if (!TextUtils.isEmpty(password)) {
							fullPassword = "exarpaswd".concat(password);
						}
						ArrayList arrayList = new ArrayList();
						File targetDir = new File(archivePath);
						// Fails with -1 when the target folder neither exists nor can be created;
						// the temp folder is created or, if present, emptied so stale dumps are
						// not packed.
						if (targetDir.exists() || targetDir.mkdirs()) {
							if (!tempDir.exists()) {
								tempDir.mkdirs();
							} else {
								configHelper.clearTempDir();
							}
							// Dump every preference file as JSON of name -> [type, value]
							for (String prefName : ConfigHelper.prefNames) {
								SharedPreferences preferences = prefName.endsWith("default") ? PrefsHelper.get(context)
										: context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
								File prefFile = new File(tempDir, prefName);
								Map<String, ?> all = preferences.getAll();
								HashMap map = new HashMap();
								for (Map.Entry<String, ?> entry : all.entrySet()) {
									Object value = entry.getValue();
									if (value != null) {
										// Each non-null value is stored with its simple class
										// name, such as Integer or String, so restore can pick the
										// matching typed setter; null values are dropped.
										map.put(entry.getKey(), new Object[]{value.getClass().getSimpleName(), value});
									}
								}
								com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
								// A preference file with no non-null values writes no dump and
								// adds nothing to the archive list.
								if (!map.isEmpty()) {
									try (OutputStream outputStream = FileOps.openOutput(prefFile.getAbsolutePath(), true, false)) {
										outputStream.write(jsonSerializer.toJson(map).getBytes());
									}
									arrayList.add(prefFile.getAbsolutePath());
								}
							}
							// Data files are archived only if they exist.
							for (String dataFile : ConfigHelper.dataFiles) {
								File file = new File((File) configHelper.dataDir, dataFile);
								if (file.exists()) {
									arrayList.add(file.getAbsolutePath());
								}
							}
							// The result is whatever pack returns, or -1 on any exception; it is
							// handed to a BackupResult posted through the delayed executor.
							i = archivePath != null ? ConfigHelper.pack(archivePath, fullPassword, arrayList) : -1;
						} else {
							i = -1;
						}
					} catch (Exception e) {
						e.printStackTrace();
						i = -1;
					}
					DelayedExecutor.post(new BackupResult(i));
					return;
				}
				String archivePath = pathInput.getText().toString();
				String password = passwordInput.getText().toString();
				File tempDir = (File) configHelper.tempDir;
				try {
					String fullPassword = "exarpaswd";
					if (!TextUtils.isEmpty(password)) {
						fullPassword = "exarpaswd".concat(password);
					}
					if (archivePath != null) {
						// Restore unpacks the archive into the temp folder, then replays each
						// preference dump into the matching preference file.
						configHelper.unpack(archivePath, fullPassword);
					}
					for (String prefName : ConfigHelper.prefNames) {
						SharedPreferences preferences = prefName.equals("default") ? PrefsHelper.get(context)
								: context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
						File prefFile = new File(tempDir, prefName);
						SharedPreferences.Editor editor = preferences.edit();
						String absolutePath = prefFile.getAbsolutePath();
						String json = null;
						// An unreadable preference dump is skipped
						try (InputStream inputStream = FileOps.openStream(context, absolutePath, true)) {
							if (inputStream != null) {
								ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
								// Reads the dump in 512 KiB chunks and stops when read returns
								// zero or less, collecting the whole text before parsing.
								byte[] buffer = new byte[524288];
								while (true) {
									int read = inputStream.read(buffer);
									if (read <= 0) {
										break;
									}
									byteArrayOutputStream.write(buffer, 0, read);
								}
								json = byteArrayOutputStream.toString();
							}
						} catch (Exception e) {
							json = null;
						}
						if (json != null) {
							Type type = new MapTypeToken().getType();
							for (Map.Entry entry : (Set<Map.Entry>) ((Map) new com.google.gson.Gson().fromJson(json, type)).entrySet()) {
								String key = (String) entry.getKey();
								Object[] value = (Object[]) entry.getValue();
								// Entries not shaped as a type name and a value are skipped.
								if (value.length != 2) {
									continue;
								}
								String valueType = (String) value[0];
								Object rawValue = value[1];
								// Only the five simple names the backup writes for strings, ints,
								// longs, floats and booleans are restored; other names, such as a
								// set's class name, are ignored. Numbers go through Number so
								// whatever numeric type the parser yields is narrowed to the
								// stored type.
								switch (valueType) {
									case "String":
										editor.putString(key, (String) rawValue);
										break;
									case "Integer":
										editor.putInt(key, ((Number) rawValue).intValue());
										break;
									case "Long":
										editor.putLong(key, ((Number) rawValue).longValue());
										break;
									case "Float":
										editor.putFloat(key, ((Number) rawValue).floatValue());
										break;
									case "Boolean":
										editor.putBoolean(key, (Boolean) rawValue);
										break;
								}
							}
							// Changes are committed synchronously, once per preference file.
							editor.commit();
						}
					}
					// Registered listeners for the restore keys get the temp folder path before it
					// is cleared, so they can still read the unpacked files.
					for (String restoreKey : ConfigHelper.restoreKeys) {
						SettingsRestoreListener listener = ListenerRegistry.find(restoreKey);
						if (listener != null) {
							listener.onSelected(tempDir.getAbsolutePath());
						}
					}
					try {
						configHelper.clearTempDir();
						tempDir.delete();
					} catch (Exception unused) {
					}
					i = 0;
				} catch (Exception e) {
					// Result 0 means success, -3 an IOException whose message is exactly WRONG
					// PASSWORD, and -1 any other failure; the code goes back to the manager
					// through a posted DelayedRunnable.
					i = (e instanceof IOException && "WRONG PASSWORD".equals(e.getMessage())) ? -3 : -1;
				}
				DelayedExecutor.post(new DelayedRunnable(i, ftpServerManager));
				return;
			case 17:
				((PendingRefresh) this.payload).apply();
				return;
			case 18:
				Activity activity2 = (BaseActivity) this.payload;
				int count = BaseActivity.instanceCount;
				Window window = activity2.getWindow();
				View decorView = activity2.getWindow().getDecorView();
				// The insets controller for the running API level asks for light system bars
				// unless the current theme is Dark.
				boolean light = !"Dark".equals(com.selvinex.filemanager.module.activity.SettingActivity.getThemeName());
				androidx.core.view.WindowInsetsControllerCompat insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
				insetsController.setAppearanceLightStatusBars(light);
				insetsController.setAppearanceLightNavigationBars(light);
				return;
			case 19:
				BoxClient boxClient = (BoxClient) this.payload;
				// Sends one request to the client's endpoint and closes the response; the outcome
				// and any exception are ignored.
				HttpRequestBuilder requestBuilder = boxClient.newRequest(boxClient.endpoint);
				requestBuilder.prepare();
				okhttp3.Request request = requestBuilder.build();
				try {
					okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) boxClient.client;
					client.newCall(request).execute().close();
					return;
				} catch (Exception unused) {
					return;
				}
			case 20:
				ClickGuard clickGuard = (ClickGuard) this.payload;
				try {
					// Blocks the running thread for one second, then lifts the block; an
					// interrupted sleep lifts it early.
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				clickGuard.blocked = false;
				return;
			case 21:
				((RecyclerView.LayoutManager) this.payload).requestLayout();
				return;
			case 22:
				((CountDownLatch) this.payload).countDown();
				return;
			case 23:
				MixedHolder mixedHolder = (MixedHolder) this.payload;
				Env env = new Env((Context) mixedHolder.extra);
				ArrayList entries = new ArrayList();
				// The saved cloud drive accounts, mega ones among them.
				ServerPreferences.getInstance().loadDriveServers(entries);
				for (FileNode fileEntry : (ArrayList<FileNode>) entries) {
					// If any collected entry's path has the checked scheme, a toast is shown and
					// the dialog is not opened.
					if (TextUtils.equals("mega", FileService.schemeOf(fileEntry.getPath()))) {
						Context toastContext = (Context) env.context;
						Toast.makeText(toastContext, toastContext.getString(R.string.xp), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				((MaterialDialog) env.dialog).show();
				return;
			case 24:
				((StatusPanel) this.payload).setActive(true);
				return;
			case 25:
				AutoCloseable autoCloseable = (AutoCloseable) this.payload;
				try {
					// A failing close is logged at WARNING level (an interrupt is kept).
					autoCloseable.close();
					return;
				} catch (Exception e) {
					if (e instanceof InterruptedException) {
						Thread.currentThread().interrupt();
					}
					java.util.logging.Logger.getLogger(com.google.common.util.concurrent.ClosingFuture.class.getName()).log(Level.WARNING, "thrown by close()", e);
					return;
				}
			case 26:
				((ComponentActivity) this.payload).invalidateOptionsMenu();
				return;
			case 27:
				androidx.activity.b owner = (androidx.activity.b) this.payload;
				// Runs the pending runnable at most once and clears it so a later run does
				// nothing.
				Runnable runnable = owner.c;
				if (runnable != null) {
					runnable.run();
					owner.c = null;
					return;
				}
				return;
			case 28:
				FrameTask.tick((FrameTask) this.payload);
				return;
			default:
				// Any type without its own case ends the host's session, if one is set.
				Session session = ((SessionHost) this.payload).session;
				if (session != null) {
					session.end();
					return;
				}
				return;
		}
	}
}
