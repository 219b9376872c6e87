package frames;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A Glide fetcher of what a content resolver opens for a local URI (FileDescriptorLoader): Glide's
 * LocalUriFetcher, which loads on its own thread and closes the data at cleanup, through the
 * loadData and closeData that a subclass writes. The kind that callers pass is the subclass's
 * (FileDescriptorLoader keeps its own); the fetching is the same for every kind.
 */
public abstract class UriDataFetcher extends LocalUriFetcher {
    public UriDataFetcher(Uri uri, ContentResolver contentResolver, int kind) {
        super(contentResolver, uri);
    }

    public abstract Object loadData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract void closeData(Object data) throws IOException;

    @Override
    protected final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return loadData(contentResolver, uri);
    }

    @Override
    protected final void close(Object data) throws IOException {
        closeData(data);
    }
}
