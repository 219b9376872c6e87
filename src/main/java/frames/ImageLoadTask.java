package frames;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * The image viewer's work off the main thread. Kind 0 builds the catalog of the pictures around
 * the opened Uri (the media list of MixedHolder kind 7) and hands the opened item to the main
 * thread, which sets up the pager (TaskRunnable7 kind 23); kind 1 then prepares the cast media.
 */
public final class ImageLoadTask implements Runnable {
    public final XfImageActivity activity;
    public final int kind;

    public ImageLoadTask(XfImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.prepareCastMedia();
            return;
        }
        MediaCatalog catalog = new MixedHolder(activity.getContentResolver(), activity.uri);
        activity.imageAdapter = catalog;
        activity.runOnUiThread(new TaskRunnable7(23, activity, catalog.findItem(activity.uri)));
    }
}
