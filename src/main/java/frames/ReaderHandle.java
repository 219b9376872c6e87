/*
 * Contract for a reader that can be aborted, stepped back, disposed, and queried for completion.
 */
package frames;

public interface ReaderHandle {
    void abortReader();

    void backReader();

    void dispose();

    Object getModel();

    boolean isAborted();

    boolean isReaderFinish();
}
