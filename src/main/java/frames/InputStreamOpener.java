/*
 * Abstracts opening a new InputStream on demand, with FileNotFoundException signalling a missing
 * source.
 */
package frames;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface InputStreamOpener {
    InputStream openInputStream() throws FileNotFoundException;
}
