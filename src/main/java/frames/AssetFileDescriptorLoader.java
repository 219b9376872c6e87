/*
 * Glide data fetcher that opens a read-only AssetFileDescriptor for a content Uri. The base
 * LocalUriFetcher calls loadResource to get the data and close to release it.
 */
package frames;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens {@link AssetFileDescriptor}s for given {@link Uri}s.
 */
public final class AssetFileDescriptorLoader extends com.bumptech.glide.load.data.LocalUriFetcher<AssetFileDescriptor> {

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        // This tells Glide which data type the fetcher produces, so it can match decoders that
        // accept AssetFileDescriptor.
        return AssetFileDescriptor.class;
    }

    @Override
    protected void close(AssetFileDescriptor data) throws IOException {
        // Closes the descriptor opened by loadResource.
        data.close();
    }

    @Override
    protected AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException {
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(
                uri,
                /*mode=*/ "r");
        // openAssetFileDescriptor can return null. Turning null into FileNotFoundException makes
        // the load fail instead of passing null on.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }
}
