package frames;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads content from a URI or from bytes in the background (ExecutorUriLoader). */
public interface UriContentLoader {
    ListenableFuture loadFromUri(Uri uri);

    ListenableFuture loadFromBytes(byte[] bytes);
}
