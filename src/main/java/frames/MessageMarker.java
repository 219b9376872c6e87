/*
 * Interface adding no members to AdDataSource, usable only as a type marker.
 */
package frames;

public interface MessageMarker extends AdDataSource {
}
