/*
 * A stream of media chunks: the loader that fetches them and the error that ended it, if any.
 */
package frames;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

public class ChunkStream {
    public final Loader loader;
    public IOException fatalError;

    public ChunkStream(Loader loader) {
        this.loader = loader;
    }
}
