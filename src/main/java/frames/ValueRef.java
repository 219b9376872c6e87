package frames;

/** The reference an entry holds its value by, as ValueReferenceOwner hands it out. */
public interface ValueRef {
}
