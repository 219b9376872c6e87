/*
 * Declares observing content for a query and two boolean checks on a ContentEntry.
 */
package frames;

public interface ObservableContentSource {
    kotlinx.coroutines.flow.Flow observe(ContentQuery query);

    boolean isAccepted(ContentEntry entry);

    boolean isSupported(ContentEntry entry);
}
