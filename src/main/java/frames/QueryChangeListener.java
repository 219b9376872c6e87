/*
 * Pushes query edits into a FilterHost, reloading its source only when the text actually changes;
 * index and oldQuery are ignored.
 */
package frames;

public final class QueryChangeListener implements QueryChangeCallback {
  public final FilterHost owner;

  public QueryChangeListener(FilterHost p) {
    owner = p;
  }

  @Override
  public void onQueryChanged(int index, String newQuery, String oldQuery) {
    // owner.query must be non-null here, and repeating the current query skips the reload.
    if (!owner.query.equals(newQuery)) {
      owner.query = newQuery;
      owner.reload(owner.source, null);
    }
  }
}
