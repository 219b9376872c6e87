/*
 * Wraps one object in the shared target field and exposes it through many unrelated callback
 * interfaces, with each method casting target to the type its interface needs: a Context for the
 * conflict dialog, a BluetoothSocket for the streams, a CountDownLatch for task callbacks, a
 * PathBar, a PanelDelegate and so on. The constructor used, or a later onComplete call, fixes what
 * target holds. Only the methods that match that type may be called; any other throws
 * ClassCastException. The static helpers createConflictDialog, bundleToJson and rethrow read no
 * instance state except the adapter passed to them.
 */
package frames;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.fileprovider.impl.local.adbshell.AdbShellGuide;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Provider;
import java.security.Security;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionAdapter implements TargetProvider, PathListener, MenuCallback, com.bumptech.glide.load.model.ModelLoaderFactory, StreamChannel,
		WindowInsetsListener, AppEventListener, TaskCompleteListener, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, ActionPanelCallback,
		OnSuccessListener, OnFailureListener, OnCanceledListener, UpdateListener, EngineSource,
		CheckedItemListener, ObjectTransform, TaskExecutor, androidx.media3.extractor.text.Subtitle, ServiceProvider,
		com.bumptech.glide.load.data.DataRewinder {
	/**
	 * Static slot for the whole process; volatile so that a reference written on one thread is
	 * seen by readers on other threads.
	 */
	public static volatile ActionAdapter instance;
	/**
	 * Stays null after the no-argument constructor until something assigns it; onEvent checks for
	 * null, but the other methods do not.
	 */
	public Object target;

	public ActionAdapter(Object obj) {
		this.target = obj;
	}

	public ActionAdapter() {
	}

	/**
	 * Code 11 gives a latch with a count of one, which the first of onSuccess, onFailure or
	 * onCanceled releases; any other code, for example 0, gives an empty HashSet.
	 */
	public ActionAdapter(int i) {
		switch (i) {
			case 11:
				this.target = new CountDownLatch(1);
				return;
			default:
				this.target = new HashSet<>();
				return;
		}
	}

	public ActionAdapter(BluetoothSocket bluetoothSocket) {
		this.target = bluetoothSocket;
		bluetoothSocket.getRemoteDevice();
	}

	// Builds the dialog that compares a source file with an existing destination file.
	public static Object createConflictDialog(ActionAdapter adapter, CopyTask task, ConflictInfo info) {
		// The detailed side-by-side dialog is built only for a file source whose destination is a
		// non-virtual path or a virtual path backed by local storage; directories and other
		// virtual destinations fall through to SimpleConflictDialog below.
		if (!info.source.getFileType().isDirectory
				&& (!PathUtils.isVirtualPath(info.dest.getPath()) || PathUtils.isLocalBacked(info.dest.getPath()))) {
			// Only a FileCopyTask can shrink the button set; every other task type gets the full
			// set.
			boolean showAllOptions = task instanceof FileCopyTask ? ((FileCopyTask) task).showAllOptions : true;
			Context context = (Context) adapter.target;
			FileEntry source = info.source;
			FileEntry dest = info.dest;
			ConflictResolver resolver = new ConflictResolver(info, 13, task, false);
			boolean alternateLabel = info.alternateLabel;
			boolean singleChoice = info.singleChoice;
			ConflictDialog dialog = new ConflictDialog();
			dialog.choice = 1;
			dialog.callback = null;
			dialog.applyToAll = false;
			dialog.context = context;
			DialogBuilder builder = new DialogBuilder(context);
			builder.autoDismiss = false;
			dialog.builder = builder;
			dialog.callback = resolver;
			View view = LayoutInflater.from(context).inflate(R.layout.ey, null);
			dialog.contentView = view;
			builder.setView(view);
			ConflictDialog.setText(view.findViewById(R.id.source_title),
					context.getString(R.string.ak0) + context.getString(R.string.i8));
			ConflictDialog.setText(view.findViewById(R.id.dest_title),
					context.getString(R.string.kn) + context.getString(R.string.i8));
			dialog.applyToAllBox = (CheckBox) view.findViewById(R.id.apply_to_all);
			// Each ConflictButtonListener carries its own index, 0 to 5, so that one handler can
			// tell the buttons apart. The full set offers 0 (left out when singleChoice is set),
			// then 1 or 2 (chosen by alternateLabel), then 3. The reduced set offers only 4 and 5.
			if (showAllOptions) {
				if (!singleChoice) {
					builder.setPositiveButton(null, context.getString(R.string.yb), new ConflictButtonListener(dialog, 0));
				}
				if (alternateLabel) {
					builder.setNegativeButton(null, context.getString(R.string.a2z), new ConflictButtonListener(dialog, 1));
				} else {
					builder.setNegativeButton(null, context.getString(R.string.b2), new ConflictButtonListener(dialog, 2));
				}
				builder.setNeutralButton(null, context.getString(R.string.iq), new ConflictButtonListener(dialog, 3));
			} else {
				builder.setPositiveButton(null, context.getString(R.string.yb), new ConflictButtonListener(dialog, 4));
				builder.setNegativeButton(null, context.getString(R.string.iq), new ConflictButtonListener(dialog, 5));
			}
			dialog.choice = 1;
			// The sign of this difference decides which side's date gets the R.string.p9 suffix. A
			// source modified at 2000 ms and a destination at 1000 ms give 1000, so the source
			// date is marked; equal times mark neither.
			long diff = source.lastModified() - dest.lastModified();
			ServerPreferences.getInstance();
			Format dateFormat = DateFormat.getDateFormat(App.appContext);
			String sourcePath = source.getPath();
			String destPath = dest.getPath();
			String sourceDisplayPath = FileSelectionUtil.getDisplayPath(sourcePath);
			String destDisplayPath = FileSelectionUtil.getDisplayPath(destPath);
			String message = context.getString(R.string.p7, source.getName());
			ConflictDialog.setText(view.findViewById(R.id.message), message);
			ConflictDialog.setText(view.findViewById(R.id.source_path), sourceDisplayPath);
			ConflictDialog.setText(view.findViewById(R.id.source_size), Formats.formatSize(source.length()));
			ConflictDialog.setText(view.findViewById(R.id.dest_path), destDisplayPath);
			ConflictDialog.setText(view.findViewById(R.id.dest_size), Formats.formatSize(dest.length()));
			if (diff > 0L) {
				ConflictDialog.setText(view.findViewById(R.id.source_last_modified),
						dateFormat.format(Long.valueOf(source.lastModified())) + "(" + context.getString(R.string.p9) + ")");
				ConflictDialog.setText(view.findViewById(R.id.dest_last_modified),
						dateFormat.format(Long.valueOf(dest.lastModified())));
			} else if (diff < 0L) {
				ConflictDialog.setText(view.findViewById(R.id.source_last_modified),
						dateFormat.format(Long.valueOf(source.lastModified())));
				ConflictDialog.setText(view.findViewById(R.id.dest_last_modified),
						dateFormat.format(Long.valueOf(dest.lastModified())) + "(" + context.getString(R.string.p9) + ")");
			} else {
				ConflictDialog.setText(view.findViewById(R.id.source_last_modified),
						dateFormat.format(Long.valueOf(source.lastModified())));
				ConflictDialog.setText(view.findViewById(R.id.dest_last_modified),
						dateFormat.format(Long.valueOf(source.lastModified())));
			}
			builder.setCancelable(false);
			builder.setCancelable(true);
			return dialog;
		}
		// Reached for directory sources and for virtual destinations that are not backed locally.
		Context context = (Context) adapter.target;
		SimpleConflictResolver resolver = new SimpleConflictResolver(info, 13, task, false);
		return new SimpleConflictDialog(context, resolver, true);
	}

	public void dismissDialog() {
		((DialogHolder) this.target).dialog.dismiss();
	}

	public void closeSocket() throws IOException {
		BluetoothSocket bluetoothSocket = (BluetoothSocket) this.target;
		// A null target is allowed here, so an adapter holding no socket closes nothing.
		if (bluetoothSocket != null) {
			bluetoothSocket.close();
		}
	}

	@Override
	public Object get() {
		// Needs a ContextHolder target; the numeric arguments are passed through as given.
		Context context = ((ContextHolder) this.target).context;
		SelectorCallback callback = new SelectorCallback(29);
		SelectorFunction function = new SelectorFunction(28);
		return new ComponentInstance(context, callback, function, false, 14);
	}

	@Override
	public void execute(Runnable task) {
		// Every call starts a new thread with no pooling, so the task runs alongside the caller
		// and alongside any earlier tasks.
		new Thread(task).start();
	}

	@Override
	public Object getCipher(String str) {
		com.google.crypto.tink.subtle.EngineWrapper lookup = (com.google.crypto.tink.subtle.EngineWrapper) this.target;
		// Providers are tried in this fixed order, and names not registered on the device are
		// skipped, so the list holds zero, one or two entries.
		String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
		ArrayList<Provider> providers = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			Provider provider = Security.getProvider(providerNames[i]);
			if (provider != null) {
				providers.add(provider);
			}
		}
		Exception exc = null;
		for (Provider provider : providers) {
			try {
				// The first provider that succeeds wins; a failure moves on to the next provider
				// and is not reported.
				return lookup.getInstance(str, provider);
			} catch (Exception e) {
				if (exc == null) {
					exc = e;
				}
			}
		}
		// If every named provider failed or none was installed, the lookup runs again with a null
		// provider, and any exception from this call reaches the caller.
		try {
			return lookup.getInstance(str, null);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void setPath(String str) {
		PathBar pathBar = (PathBar) this.target;
		// The path is stored before refresh so that the redraw reads the new value.
		pathBar.path = str;
		pathBar.refresh();
	}

	@Override
	public void refresh() {
		((PathBar) this.target).refresh();
	}

	public void setListener(BackgroundTask task) {
	}

	public void connect() {
	}

	@Override
	public void onItemChecked(RecyclerView recyclerView, View view, int i, boolean selected) {
		if (this.target instanceof TypeChooserDialog) {
			((TypeChooserDialog) this.target).updateCheckBox();
			return;
		}
		((MainActivity) this.target).itemSelectionListener.onItemChecked(recyclerView, view, i, selected);
	}

	/**
	 * Builds {"name": str, "parameters": {...}} with one parameter per bundle key. For example,
	 * name "open" and a bundle holding count=3 give {"name":"open","parameters":{"count":3}}. A
	 * value that JSONObject rejects, such as a non-finite double, raises JSONException.
	 */
	public static String bundleToJson(Bundle bundle, String str) throws JSONException {
		JSONObject jSONObject = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		jSONObject.put("name", str);
		jSONObject.put("parameters", parameters);
		return jSONObject.toString();
	}

	@Override
	public void onEvent(String str, Bundle bundle) {
		BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
		// Events that arrive before onComplete has stored a handler, while target is still null,
		// are dropped.
		if (handler != null) {
			try {
				// If the bundle cannot be converted, the catch below drops the whole event without
				// any notice.
				String message = "$A$:" + bundleToJson(bundle, str);
				CrashReporter reporter = handler.reporter;
				// The timestamp is relative to the reporter's start time. The write is queued on
				// the reporter's executor, so the caller does not wait for logging.
				long elapsed = System.currentTimeMillis() - reporter.startTime;
				reporter.worker.executor.submit(new LogTask(reporter, elapsed, message, 0));
			} catch (JSONException unused) {
			}
		}
	}

	@Override
	public void onCleared() {
		((FileActionPanel) this.target).finish();
	}

	@Override
	public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
		return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str);
	}

	@Override
	public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
		return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) this.target, this);
	}

	@Override
	public void teardown() {
	}

	@Override
	public void onIndexChanged(int i) {
		FileActionPanel panel = (FileActionPanel) this.target;
		FileOperation operation = panel.operation;
		boolean keepEntries = panel.keepEntries;
		LinkedList entries = panel.entries;
		MainActivity mainActivity = (MainActivity) panel.context;
		// If the activity's current path is not operable, the only effect is a toast, and the
		// entries stay selected.
		if (!MainActivity.isOperable(mainActivity.getCurrentPath())) {
			ToastUtils.show(R.string.a34);
			return;
		}
		// With apply-to-all, every remaining entry is handled in one call; the panel is dismissed
		// first unless it keeps its entries.
		if (panel.applyToAll) {
			if (!keepEntries) {
				panel.host.dismiss(panel);
			}
			panel.performAction(entries, operation);
			return;
		}
		try {
			// An index out of range throws here, before anything is removed, so the catch leaves
			// the panel and the selection unchanged.
			FileEntry fileEntry = (FileEntry) entries.get(i);
			// Unless entries are kept, the chosen entry leaves both the panel list and the
			// activity's selection. Removing the last entry dismisses the panel instead of
			// refreshing its list.
			if (!keepEntries) {
				entries.remove(fileEntry);
				mainActivity.selectedItems.remove(fileEntry);
				if (entries.size() == 0) {
					panel.host.dismiss(panel);
				} else {
					panel.adapter.notifyDataSetChanged();
				}
			}
			ArrayList list = new ArrayList<>(1);
			list.add(fileEntry);
			panel.performAction(list, operation);
		} catch (IndexOutOfBoundsException unused) {
		}
	}

	@Override
	public List getCues(long timeUs) {
		// Acts as a cue set with a single event at time 0: it returns the stored list for any time
		// from 0 on, and an empty list before that.
		if (timeUs >= 0) {
			return (List) this.target;
		}
		return Collections.emptyList();
	}

	@Override
	public long getEventTime(int i) {
		// Only index 0 exists, which matches getEventTimeCount returning 1.
		Checks.checkArgument(i == 0);
		return 0L;
	}

	@Override
	public int getEventTimeCount() {
		return 1;
	}

	@Override
	public int getNextEventTimeIndex(long timeUs) {
		// Before time 0 the next event is index 0; from 0 onward none is left, which -1 signals.
		// For example, -5 gives 0 and 0 gives -1.
		return timeUs < 0 ? 0 : -1;
	}

	@Override
	public Object getTarget() {
		return this.target;
	}

	/**
	 * Cancel, failure and success all count the latch down, so a thread waiting on it is released
	 * whatever the outcome.
	 */
	@Override
	public void onCanceled() {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public void onFailure(Exception exc) {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public void onSuccess(Object obj) {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public void startUpdate() {
		AdbShellGuide guide = (AdbShellGuide) this.target;
		AdbGuideDismissRunnable task = new AdbGuideDismissRunnable(guide, 1);
		// AdbGuideDismissRunnable phase 1 runs inline when the caller is already on the main looper; from
		// any other thread it is posted through DelayedExecutor.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			DelayedExecutor.post(task);
		} else {
			task.run();
		}
	}

	@Override
	public void startRefresh() {
		AdbShellGuide guide = (AdbShellGuide) this.target;
		// Same dispatch as startUpdate, but with mode 0.
		AdbGuideDismissRunnable task = new AdbGuideDismissRunnable(guide, 0);
		if (!kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			DelayedExecutor.post(task);
		} else {
			task.run();
		}
	}

	@Override
	public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
		// appcompat's panel callback: only the root menu of a delegate that has an action bar
		// notifies the window callback, and only while the delegate is not destroyed.
		return androidx.appcompat.app.PanelMenuCallbacks.onOpenSubMenu((androidx.appcompat.app.AppCompatDelegate) this.target, menuBuilder);
	}

	@Override
	public void onMenuClosed(MenuBuilder menuBuilder, boolean allClosing) {
		// A closing submenu closes the panel of its root menu, force-closed; a root menu passes
		// allClosing through.
		androidx.appcompat.app.PanelMenuCallbacks.onCloseMenu((androidx.appcompat.app.AppCompatDelegate) this.target, menuBuilder, allClosing);
	}

	@Override
	public void onComplete(TaskResult handler) {
		// Storing the handler here is what lets later onEvent calls reach it.
		this.target = handler;
		Log.isLoggable("FirebaseCrashlytics", 3);
	}

	@Override
	public Object apply(Object obj) {
		Void ignored = (Void) obj;
		// The Void input is ignored; the result is always the stored target.
		return (TaskResult) this.target;
	}

	@Override
	public OutputStream openOutputStream() {
		try {
			// Any IOException is rethrown unchecked, so this interface method needs no throws
			// clause.
			return ((BluetoothSocket) this.target).getOutputStream();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public InputStream openInputStream() {
		try {
			return ((BluetoothSocket) this.target).getInputStream();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
		com.selvinex.filemanager.ui.view.EdgeToEdgeLinearLayout holder = (com.selvinex.filemanager.ui.view.EdgeToEdgeLinearLayout) this.target;
		// Three inset values are copied into the holder's left, top and right fields before the
		// layout paints its bar strips again; the insets object is returned unchanged.
		holder.leftInset = insets.getSystemWindowInsetLeft();
		holder.topInset = insets.getSystemWindowInsetTop();
		holder.rightInset = insets.getSystemWindowInsetRight();
		holder.invalidate();
		return insets;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the call sites T is inferred as RuntimeException, so the compiler accepts the call.
		// The cast is erased at run time, so the original checked exception passes through as it
		// is. Callers write throw rethrow(th) only so the compiler sees that the branch ends.
		throw (T) thrown;
	}

	/** As the rewinder of data that needs no rewinding (StreamSourceFactory kind 1): the data as it was given. */
	@Override
	public Object rewindAndGet() {
		return this.target;
	}

	@Override
	public void cleanup() {
	}
}
