package frames;

import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

/**
 * Glide-style decoder contract: canHandle checks a source against the options, and load decodes it
 * into a Resource of the requested width and height.
 */
public interface ResourceLoader {
  boolean canHandle(Object objectToLoad, DecodeOptions options) throws IOException;

  Resource load(Object objectToLoad, int outWidth, int outHeight, DecodeOptions options)
      throws IOException;
}
