package frames;

import java.util.List;

/**
 * A pending hand-over of new images to a viewer (TaskThread kind 7): cancelled before it runs, it
 * hands nothing; otherwise its host's viewer shows the images.
 */
public final class ImageUpdateTask {
    /** What shows the images. */
    public interface Viewer {
        void updateViewImages(List images);
    }

    /** Where the viewer stands. */
    public static final class Host {
        public Viewer viewer;
    }

    public final Host host;
    public volatile boolean cancelled;

    public ImageUpdateTask(Host host) {
        this.host = host;
    }
}
