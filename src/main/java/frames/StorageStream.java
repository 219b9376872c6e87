/*
 * A stream of a storage node (StorageHandle): what its reader and writer give and what a child is
 * opened with.
 */
package frames;

public interface StorageStream {
}
