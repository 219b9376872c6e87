/*
 * What a ObservableContentSource is asked to observe.
 */
package frames;

public class ContentQuery {
}
