/*
 * Told of the file tapped on a page that picks files, instead of opening it.
 */
package frames;

public interface SelectionCallback {
    void onSelected(FileEntry entry);
}
