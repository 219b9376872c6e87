/*
 * Visitor with one callback per value kind, two of them for booleans, and getResult for the
 * outcome.
 */
package frames;

public interface ValueVisitor {
    Object getResult();
    Object visitFlag(boolean flag);
    Object visitFlagInverse(boolean flag);
    Object visitLocation(LocationValue location);
    Object visitRecord(RecordValue record);
}
