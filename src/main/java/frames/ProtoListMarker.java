/*
 * Marks the primitive lists (AbstractBooleanList, LongList); it asks for no members.
 */
package frames;

public interface ProtoListMarker {
}
