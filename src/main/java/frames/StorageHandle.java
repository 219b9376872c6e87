/*
 * Closeable storage node that opens named children and exposes reader and writer streams.
 */
package frames;

import java.io.Closeable;

public interface StorageHandle extends Closeable {
	StorageHandle openChild(String name, StorageStream stream, OpenOptions options);

	StorageStream getReader();

	StorageStream getWriter();
}
