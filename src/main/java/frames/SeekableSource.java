/*
 * Contract for a media reader that builds a seek map, reads from an extractor input, and restarts
 * at a time given in microseconds.
 */
package frames;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public interface SeekableSource {
    ExtractorSeekMap createSeekMap();

    long readFrom(ExtractorStreamInput inputStream) throws ParserException, EOFException;

    void startSeek(long timeUs);
}
