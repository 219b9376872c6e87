/*
 * Owns an Inflater created with nowrap true, which reads raw deflate data without a zlib header.
 * close frees its native resources.
 */
package frames;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class ZipInflater implements Closeable {
    public final Inflater inflater = new Inflater(true);

    @Override
    public final void close() {
        this.inflater.end();
    }
}
