/*
 * A source of ad data; MessageMarker marks the ones that come as messages.
 */
package frames;

public interface AdDataSource {
}
