/*
 * Loader factory that claims only MediaStore URIs, and only on API 29 and later. It builds load
 * data keyed by the URI, whose fetcher receives both loaders, the requested size, the decode
 * options and the target data class. It keeps the application context rather than the context
 * passed in.
 */
package frames;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoaderFactory implements CryptoSigner {
    public final Context context;
    public final CryptoSigner uriLoader;
    public final CryptoSigner fileLoader;
    public final Class dataClass;

    public MediaStoreUriLoaderFactory(final Context context, final CryptoSigner uriLoader, final CryptoSigner fileLoader, final Class dataClass) {
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(final Object o) {
        final Uri uri = (Uri) o;
        return Build.VERSION.SDK_INT >= 29 && Constants.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(final Object o, final int n, final int n2, final DecodeOptions decodeOptions) {
        final Uri uri = (Uri) o;
        return new LoadData(new UriKey(uri), new MediaStoreUriFetcher(this.context, this.uriLoader, this.fileLoader, uri, n, n2, decodeOptions, this.dataClass));
    }
}
