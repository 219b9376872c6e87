package frames;

import java.io.File;

/** Writes one kind of data to a file; false when writing failed. */
public interface FileEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
