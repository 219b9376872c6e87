/*
 * One entry of a media item's metadata (a track group, a location, a picture...).
 */
package frames;

public interface MetadataEntry {
}
