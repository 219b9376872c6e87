/*
 * Declares an empty marker interface that adds no methods to its implementors.
 */
package frames;

public interface ChannelMarker {
}
