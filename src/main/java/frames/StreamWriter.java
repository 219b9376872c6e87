package frames;

import java.io.IOException;

/**
 * Package-private HttpData whose content is produced by writing to a ByteOutput.
 */
interface StreamWriter extends HttpData {
    /**
     * Writes the content to the specified {@link ByteOutput}.
     */
    void write(ByteOutput out) throws IOException;
}
