/*
 * One file to work on: its URI, the backend it lives on, and the transforms its written bytes go
 * through (each wraps the stream that follows it).
 */
package frames;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

public final class StorageRequest {
    public final Uri uri;
    public final StorageBackend backend;
    public final List<UnaryOperator<OutputStream>> transforms;

    public StorageRequest(Uri uri, StorageBackend backend, List<UnaryOperator<OutputStream>> transforms) {
        this.uri = uri;
        this.backend = backend;
        this.transforms = transforms;
    }

    /**
     * The chain of streams over raw: the outermost (written to) first, raw itself last. With no
     * transforms the list holds raw alone.
     */
    public ArrayList wrapStreams(OutputStream raw) {
        ArrayList<OutputStream> streams = new ArrayList<>();
        streams.add(raw);
        OutputStream current = raw;
        for (int i = transforms.size() - 1; i >= 0; i--) {
            current = transforms.get(i).apply(current);
            streams.add(current);
        }
        Collections.reverse(streams);
        return streams;
    }
}
