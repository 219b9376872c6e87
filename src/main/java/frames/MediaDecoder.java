/*
 * A decoder that works on its own thread (WorkerThread kind 4, named "ExoPlayer:SimpleDecoder"):
 * each decode call handles one queued input and tells whether more work remains.
 */
package frames;

public interface MediaDecoder {
    boolean decode() throws InterruptedException;
}
