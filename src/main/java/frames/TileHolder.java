package frames;

/**
 * What a page's new images go through (TaskRunnable kinds 8, 25): once destroyed it takes none;
 * otherwise its viewer's images listener shows them.
 */
public final class TileHolder {
    /** The viewer whose listener shows the images. */
    public static final class Viewer {
        public ImageUpdateTask.Viewer imagesListener;
    }

    public final Viewer viewer = new Viewer();
    public volatile boolean destroyed;
}
