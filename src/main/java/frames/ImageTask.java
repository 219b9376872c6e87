/*
 * One picture to show: its view (image.source) at a size in pixels (image.getSize()), and whether
 * its file has been loaded into it. TaskRunnable8 kind 17 loads a path into it.
 */
package frames;

import android.widget.ImageView;

public final class ImageTask {
    public final Image image;
    public boolean loaded;

    public ImageTask(ImageView source, long size) {
        this.image = new Image(source, size);
    }

    /** The view a picture is shown in and the size it is decoded at. */
    public static final class Image {
        public final ImageView source;
        private final long size;

        public Image(ImageView source, long size) {
            this.source = source;
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }

    public void onLoaded() {
        loaded = true;
    }
}
