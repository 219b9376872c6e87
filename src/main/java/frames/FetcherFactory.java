package frames;

import android.net.Uri;

/** Makes the fetcher that reads a local uri's data (a content or file uri). */
public interface FetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri model);
}
