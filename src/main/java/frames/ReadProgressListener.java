package frames;

/**
 * Listens to a ChunkReader while it reads.
 */
public interface ReadProgressListener {
}
