/*
 * Keeps the clean page's scan callback (a TrashResultWrapper) for the step that shows the cleaned
 * size once the scan ends (RunnableDispatcher kind 1).
 */
package frames;

public final class ScanResultHolder {
    public final Object wrapper;

    public ScanResultHolder(Object wrapper) {
        this.wrapper = wrapper;
    }
}
