package frames;

/** An entry of a map, the type that ValueReferenceOwner extends. */
public interface EntryNode {
}
