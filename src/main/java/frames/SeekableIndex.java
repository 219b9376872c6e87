package frames;

import androidx.media3.extractor.SeekMap;

/** A seek map over fixed-size blocks of data that also maps a byte position back to its time (SeekTable). */
public interface SeekableIndex extends SeekMap {
    long getDataSize();

    int getBlockSize();

    long getTimeUs(long position);
}
