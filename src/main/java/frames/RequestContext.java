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

import com.esuper.file.explorer.R;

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
}
