package frames;

import android.widget.ImageView;

/**
 * Callbacks that act on an image view.
 */
public interface ImageActionListener {
   void showThumbnail(ImageView view);

   void hideThumbnail(ImageView view);
}
