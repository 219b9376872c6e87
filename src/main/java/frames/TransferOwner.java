/*
 * The owner a ChunkState is tied to; it asks for no members.
 */
package frames;

public class TransferOwner {
}
