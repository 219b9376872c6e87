/*
 * Holder that its callers build with a kind and fill slot by slot: the rename dialog keeps its
 * input binding, activity, file list and target path in first to fourth, the editor's file info
 * keeps its four count views there, an upload keeps the activity it reports to, a session
 * callback keeps the weak reference to its session. A plain context carries no options,
 * priority or session; CallContext carries all three.
 */
package frames;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RequestContext {
    private static RequestContext instance;

    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object activity;
    public Object sessionRef;

    public RequestContext() {
        this(0, false);
    }

    public RequestContext(int kind) {
        this(kind, false);
    }

    public RequestContext(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object getOptions() {
        return null;
    }

    public Object getPriority() {
        return null;
    }

    public Object getSession() {
        return null;
    }

    /** The shared loader of row icons. */
    public static synchronized RequestContext getInstance() {
        if (instance == null) {
            instance = new RequestContext();
        }
        return instance;
    }

    /**
     * Shows the placeholder, then the icon the request makes off the main thread, unless the view
     * was given another request meanwhile (its tag R.drawable.g_ holds the one it waits for).
     */
    public void loadImage(ImageView view, Drawable placeholder, Callable<Drawable> request) {
        view.setTag(R.drawable.g_, request);
        view.setImageDrawable(placeholder);
        ThreadUtils.executor.execute(() -> {
            Drawable icon;
            try {
                icon = request.call();
            } catch (Exception e) {
                icon = null;
            }
            Drawable loaded = icon;
            if (loaded != null) {
                view.post(() -> {
                    if (view.getTag(R.drawable.g_) == request) {
                        view.setImageDrawable(loaded);
                    }
                });
            }
        });
    }

    /**
     * The delete dialog of a list of entries (such as the unused recycle folders): its title and
     * message ask first when confirm is set; yes deletes them under an operation dialog that tells
     * listener of the task's progress, then reloads the page and runs onDone, if given.
     */
    public void showDialog(MainActivity activity, List<FileEntry> entries, BaseFileFragment fragment,
            TaskListener listener, Runnable onDone, int titleRes, String message, boolean confirm) {
        this.activity = activity;
        this.first = entries;
        this.second = fragment;
        this.fourth = new Object[] { listener, onDone };
        if (!confirm) {
            deleteEntries(titleRes);
            return;
        }
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(titleRes, null);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.yc, null, d -> {
            deleteEntries(titleRes);
            return kotlin.Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.ij, null, null);
        this.third = dialog;
        dialog.show();
    }

    private void deleteEntries(int titleRes) {
        MainActivity main = (MainActivity) activity;
        Object[] callbacks = (Object[]) fourth;
        List<FileNode> nodes = new ArrayList<>();
        for (FileEntry entry : (List<FileEntry>) first) {
            nodes.add(new FileMetadata(new File(entry.getPath())));
        }
        DeleteTask task = new DeleteTask(FileSystem.getInstance(), nodes, false);
        if (callbacks != null && callbacks[0] != null) {
            task.addListener((TaskListener) callbacks[0]);
        }
        OperationDialog progress = new OperationDialog(main, main.getString(titleRes), task);
        progress.setDismissListener(d -> {
            ((BaseFileFragment) second).reload(true, true);
            if (callbacks != null && callbacks[1] != null) {
                ((Runnable) callbacks[1]).run();
            }
        });
        progress.dismissWhenIdle();
        task.start();
    }

    /** The media controllers connected through this context (DispatchRunnable kinds 15, 16). */
    public final List<ControllerResult> results = new ArrayList<>();

    public synchronized void addResult(ControllerResult result) {
        if (!results.contains(result)) {
            results.add(result);
        }
    }

    public synchronized void removeResult(ControllerResult result) {
        results.remove(result);
    }

    /** The controller whose callback is the given binder's. */
    public synchronized ControllerResult findResult(android.os.IBinder binder) {
        for (ControllerResult result : results) {
            if (result.callback instanceof android.os.IInterface && ((android.os.IInterface) result.callback).asBinder() == binder) {
                return result;
            }
        }
        return null;
    }
}
