/*
 * Told once the clean Runnable (CleanTask kind 20) has deleted the checked items, on that
 * Runnable's thread, with the bytes freed.
 */
package frames;

public interface TrashCleanCallback {
    void onCleanFinished(long cleanedSize);
}
