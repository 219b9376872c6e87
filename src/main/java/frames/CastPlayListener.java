package frames;

/** Told by the cast controls when a seek on the cast device starts and when the device plays again. */
public interface CastPlayListener {
    void onPlaying(long position);

    void onSeeking();
}
