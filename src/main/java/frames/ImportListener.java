/*
 * Told the outcome of each imported item.
 */
package frames;

public interface ImportListener {
    void onImportResult(ImportItem item);
}
