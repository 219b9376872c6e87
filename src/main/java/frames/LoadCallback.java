package frames;

/** Where an extractor puts what it finds: its tracks, then the seek map (media3's extractor output). */
public interface LoadCallback {
    TrackOutputHandle track(int id, int type);

    void endTracks();

    void seekMap(ExtractorSeekMap seekMap);
}
