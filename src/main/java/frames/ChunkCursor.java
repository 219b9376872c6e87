/*
 * Walks over media chunks: next moves to the following chunk, and the two times are those of the
 * chunk it stands on.
 */
package frames;

public interface ChunkCursor {
    boolean next();

    long getChunkStartTime();

    long getChunkEndTime();
}
