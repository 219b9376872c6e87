package frames;

import androidx.media3.extractor.text.SubtitleParser;

/** Parses the cues of an MP4 WebVTT sample and hands them, with their timing, to the output. */
public interface CueDataParser {
    void parseWebvtt(byte[] data, int offset, int length, SubtitleParser.OutputOptions options, Acceptor output);
}
