package frames;

/** A running task that the image viewer's cast preparation cancels before it replaces the media info. */
public interface ActiveTask {
    void cancel();
}
