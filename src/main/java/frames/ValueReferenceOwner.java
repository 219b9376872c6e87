package frames;

/** A {@link ValueRef} owner. */
public interface ValueReferenceOwner extends EntryNode {
  /** Returns the {@link ValueRef}. */
  ValueRef getValueReference();
}
