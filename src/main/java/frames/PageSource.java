/*
 * Declares positioned, seekable reading over a named source that must be released.
 */
package frames;

public interface PageSource {
    int position();

    void seek(int pos);

    void reset();

    int read(int readLen);

    int size();

    int index();

    void release();

    String getSourceName();
}
