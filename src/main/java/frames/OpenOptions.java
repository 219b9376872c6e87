/*
 * The options a child of a storage node is opened with (StorageHandle.openChild).
 */
package frames;

public class OpenOptions {
}
