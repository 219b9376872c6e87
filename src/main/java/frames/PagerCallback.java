package frames;

import androidx.viewpager2.widget.ViewPager2;

import com.selvinex.filemanager.module.activity.XfImageActivity;

/**
 * The image viewer's page listener, chosen by kind; kind 3 follows the pager: the new page becomes
 * the current index, the strip frames and centres its thumbnail, and the counter, the name, the
 * item's own view and the cast queue follow.
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final XfImageActivity activity;
    public final int kind;

    public PagerCallback(XfImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 3) {
            return;
        }
        activity.currentIndex = position;
        GalleryAdapter gallery = activity.galleryAdapter;
        if (gallery != null) {
            gallery.select(position);
            activity.galleryPreview.smoothScrollToPosition(position);
        }
        activity.updateInfo(position);
        activity.loadMedia(position);
        activity.prepareCastMedia();
    }
}
