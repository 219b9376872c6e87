/*
 * The input an extractor reads from: a position within a stream of known or unknown length,
 * read, peeked at or skipped in whole runs of bytes.
 */
package frames;

public interface ExtractorStreamInput {
    long getPosition();

    /** The total length of the input, or -1 when it is unknown. */
    long getLength();

    /** Copies the next bytes into the buffer without consuming them. */
    void peekFully(byte[] target, int offset, int length);

    /**
     * Reads the next bytes into the buffer. Returns false if the input ended before the first
     * byte and `allowEndOfInput` is true.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
