/*
 * Base view holder for feed rows. It inflates the row layout, lets subclasses find their child
 * views, shows or hides an optional loading spinner, and picks how a row's thumbnail is loaded.
 * Subclasses supply initView, which the inflating constructor calls once, and bindItem, which
 * fills the row from a FeedItem.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.esuper.file.explorer.R;
import com.github.lorvono.utils.IconLoadTask;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FeedItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Context context;

    public abstract void bindItem(FeedItem fileEntry, Context context);

    public FeedItemHolder(Context context, int i) {
        // The layout is inflated with no parent, so the row gets no layout params from a parent
        // here.
        super(LayoutInflater.from(context).inflate(i, (ViewGroup) null));
        this.context = context;
        // initView runs inside this superclass constructor, before any subclass field initializers
        // have run, so subclass implementations must not depend on their own initialized fields.
        initView(this.itemView);
    }

    public void onLoadStart() {
        showLoading();
    }

    public final void showLoading() {
        // Both spinner methods do nothing when the layout has no view_loading view, so layouts
        // without a spinner are allowed.
        SpinKitView spinKitView = (SpinKitView) this.itemView.findViewById(R.id.view_loading);
        if (spinKitView != null) {
            spinKitView.setVisibility(View.VISIBLE);
        }
    }

    public abstract void initView(View view);

    public final void loadThumbnail(final ImageView imageView, FileItem fileEntry) {
        // Three cases: entries that can show a thumbnail load from their own path, app entries
        // load their icon from sourcePath on DelayedExecutor, and all others go to
        // loadWithListener with a null path and the fallback icon resource.
        if (FileIconProvider.canShowThumbnail(fileEntry)) {
            ThumbnailLoader.load(fileEntry.getPath(), imageView, fileEntry, FileIconProvider.getIconResId(fileEntry), true);
        } else if (fileEntry instanceof AppFileEntry) {
            AppFileEntry appEntry = (AppFileEntry) fileEntry;
            Context context = this.context;
            String sourcePath = appEntry.sourcePath;
            ActionRunner actionRunner = new ActionRunner(imageView, 3);
            // These getClass calls throw NullPointerException at once if context or sourcePath is
            // null, before the icon task is queued.
            context.getClass();
            sourcePath.getClass();
            DelayedExecutor.execute(new IconLoadTask(sourcePath, context, actionRunner));
        } else {
            ThumbnailLoader.loadWithListener(null, imageView, fileEntry, FileIconProvider.getIconResId(fileEntry), true, null);
        }
    }

    public final void hideLoading() {
        SpinKitView spinKitView = (SpinKitView) this.itemView.findViewById(R.id.view_loading);
        if (spinKitView != null) {
            spinKitView.setVisibility(View.GONE);
        }
    }

    /**
     * This constructor sets neither context nor calls initView, so a holder built this way has a
     * null context.
     */
    public FeedItemHolder(View view) {
        super(view);
    }
}
