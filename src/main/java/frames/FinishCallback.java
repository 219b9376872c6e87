/*
 * Told once a stream that was being written is closed (MultipartOutputStream runs it after its
 * closing boundary).
 */
package frames;

public interface FinishCallback {
    void run();
}
