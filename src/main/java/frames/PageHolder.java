/*
 * Holds one page of work: supplies its value, or writes its padding bytes.
 */
package frames;

public interface PageHolder {
    Object get();

    void writePadding();
}
