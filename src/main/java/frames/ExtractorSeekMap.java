package frames;

import androidx.media3.extractor.SeekMap;

/**
 * The seek map that the extractors here build and hand on: media3's SeekMap (seekable or not, the
 * duration, and the seek points around a time as its SeekPoints).
 */
public interface ExtractorSeekMap extends SeekMap {
}
