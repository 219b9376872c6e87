package frames;

import android.net.Uri;

/** Makes the fetcher that reads a local uri's data (a content or file uri). */
public interface FetcherFactory extends com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri model);

    /** Glide's uri loader asks for the fetcher under this name. */
    @Override
    default com.bumptech.glide.load.data.DataFetcher build(Uri model) {
        return createFetcher(model);
    }
}
