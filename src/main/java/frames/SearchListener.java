/*
 * Told when the user submits a search query; returns whether the query was taken.
 */
package frames;

public interface SearchListener {
    boolean startSearch(String query);
}
