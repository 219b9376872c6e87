package frames;

import java.util.Iterator;

/** Splits at every occurrence of a separator of two or more characters (TaskHolder.ofString). */
public final class SeparatorStrategy implements SplitStrategy {
    public final String separator;
    public final int kind;

    public SeparatorStrategy(String separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator(TaskHolder splitter, CharSequence toSplit) {
        return new SplitIterator(this, splitter, toSplit, 1);
    }
}
