/*
 * Text element of type 2 that reports empty text, does nothing on apply, and returns entry 0 of
 * its records as its first entry.
 */
package frames;

public final class TextBlock extends BaseTextElement {
    /**
     * Each instance creates its own TaskResult with arguments 10 and 10; getFirst reads index 0
     * from it.
     */
    public final TaskResult records = new TaskResult(10, 10);

    @Override
    public final void apply(BlockContext tracks) {
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final short getType() {
        return (short) 2;
    }

    @Override
    public final BlockEntry getFirst() {
        return records.getEntry(0);
    }

    @Override
    public final BlockEntry getAt(long index) {
        return null;
    }

}
