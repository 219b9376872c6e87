/*
 * Lets Glide load Uri models with http or https schemes. Each Uri is turned into a GlideUrl and
 * handed to the loader the registry supplies for GlideUrl to InputStream. The nested factory
 * obtains that delegate from the MultiModelLoaderFactory, and handles decides which Uris ever
 * reach buildLoadData.
 */
package frames;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 将HTTP/HTTPS地址交给GlideUrl加载器处理
 */
public class HttpUriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Matching is on the exact scheme string, so an upper-case "HTTP" is not handled; a Uri
     * without a scheme yields null, which the set rejects.
     */
    private static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("http", "https")));
    private final ModelLoader<GlideUrl, InputStream> delegate;

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                                         @NonNull Options options) {
        // The whole Uri string, including any query and fragment, becomes the GlideUrl; width,
        // height and options pass through to the delegate unchanged.
        return delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override public boolean handles(@NonNull Uri uri) {
        return HTTP_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for {@link HttpUriLoader}s.
     */
    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @NonNull @Override public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory registry) {
            // Each build asks the registry for whatever loader it has registered for GlideUrl to
            // InputStream and wraps it.
            return new HttpUriLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override public void teardown() {
            // Holds nothing to release.
        }
    }
}
