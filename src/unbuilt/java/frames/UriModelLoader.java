/*
 * Pairs a Uri with ThumbnailFetcher's video fetcher under a ModelKey for that Uri. The frame
 * option must be exactly -1 and the size must pass UriUtils.isValidDimensions; otherwise
 * buildLoadData returns null. The nested factory builds a new loader from its stored context on
 * each call.
 */
package frames;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Loads an {@link java.io.InputStream} for supported {@link Uri}s when the requested size
 * and frame option allow it.
 */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {
  private final Context appContext;

  public UriModelLoader(Context appContext) {
    // Keeps the application context instead of the caller's, so a loader does not hold on to an
    // Activity.
    this.appContext = appContext.getApplicationContext();
  }

  private boolean hasNoTimeout(LoadOptions options) {
    Long timeout = options.get(VideoOptions.FRAME_OPTION);
    // A missing option gives false, and only exactly -1 gives true; for example, 0 or 1000 give
    // false.
    return timeout != null && timeout == -1;
  }

  @Override
  @Nullable
  public LoadData<InputStream> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
    if (UriUtils.isValidDimensions(width, height) && hasNoTimeout(options)) {
      return new LoadData<>(
              new ModelKey(uri), ThumbnailFetcher.createVideoFetcher(appContext, uri));

    }
    return null;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return (UriUtils.isSupportedUri(uri));
  }

  /**
   * Uri Loader Factory for producing UriModelLoader.
   */
  public static class UriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;

    public UriModelLoaderFactory(Context context) {
      this.context = context;
    }
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
      // Each build call creates a new loader from the stored context, and the registry is not
      // used.
      return new UriModelLoader(context);
    }
  }
}
