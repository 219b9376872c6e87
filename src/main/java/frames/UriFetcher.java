package frames;

import android.net.Uri;

import java.io.IOException;

/**
 * Loads a piece of data from a {@link Uri}.
 */
public interface UriFetcher {

    /**
     * Loads the contents specified by {@code uri}.
     */
    Object load(Uri uri, DataSourceInputStream dataSource) throws IOException;
}
