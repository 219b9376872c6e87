/*
 * Told when the query of a filter dialog changes: the new text and the one it replaces.
 */
package frames;

public interface QueryChangeCallback {
    void onQueryChanged(int index, String newQuery, String oldQuery);
}
