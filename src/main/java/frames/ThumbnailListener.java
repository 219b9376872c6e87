package frames;

import android.widget.ImageView;

/** Told when a list row's image view should show, or stop showing, its file's thumbnail. */
public interface ThumbnailListener {
    void showThumbnail(ImageView view);

    void hideThumbnail(ImageView view);
}
