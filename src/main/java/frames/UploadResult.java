/*
 * Where an UploadThread leaves its outcome: success is true once the upload went through.
 */
package frames;

public final class UploadResult {
    public volatile boolean success;
}
