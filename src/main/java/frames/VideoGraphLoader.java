/*
 * Loads media3's SingleInputVideoGraph factory by reflection, passing a new FrameProcessorFactory,
 * then calls load on the result. Any failure in lookup, construction or the cast goes to
 * ErrorHandler, and load returns early.
 */
package frames;

public final class VideoGraphLoader {
  public final FrameProcessorFactory videoGraphFactory;

  public VideoGraphLoader() {
    videoGraphFactory = new FrameProcessorFactory();
  }

  public final void load() {
    VideoGraphLoader loaded;
    try {
      // The factory class is resolved by name at runtime.
      loaded =
          (VideoGraphLoader)
              Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory")
                  .getConstructor(FrameProcessorFactory.class)
                  .newInstance(videoGraphFactory);
    } catch (Exception e) {
      ErrorHandler.handle(e);
      return;
    }
    loaded.load();
  }
}
