/*
 * Record of type 0 that resolves its index against the table of the context's root; a null context
 * yields null.
 */
package frames;

public final class TypedRecord extends AbstractRecord {
    public int index;
    public RecordSource source;

    public final RecordEntry resolve(RecordContext recordContext) {
        if (recordContext == null) {
            return null;
        }
        return recordContext.getRoot().getTable().getEntry(this.index);
    }

    @Override
    public final short getType() {
        return (short) 0;
    }
}
