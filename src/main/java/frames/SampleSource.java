package frames;

/**
 * Gives the sizes of a track's samples: a fixed size for all of them, or -1 and each size in turn.
 */
public interface SampleSource {
    int getSampleCount();

    int getFixedSampleSize();

    int readNextSampleSize();
}
