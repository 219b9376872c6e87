/* An operation run on one file of a StorageBackend, such as DelegatingCallback's write through a temporary file. */
package frames;

import java.io.IOException;

public interface StorageOperation {
    Object execute(StorageRequest request) throws IOException;
}
