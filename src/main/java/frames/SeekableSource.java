package frames;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public interface SeekableSource {
    SeekMap2 createSeekMap();

    long readFrom(ExtractorStreamInput inputStream) throws ParserException, EOFException;

    void startSeek(long timeUs);
}
