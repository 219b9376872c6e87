package frames;

import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

/**
 * The parts of a text that a splitter (TaskHolder mode 5) cuts at its strategy's separators: kind
 * 0 at each character that the TypedHolder's CharMatcher matches, kind 1 at a SeparatorStrategy's
 * string. Each part is trimmed by the splitter's trimmer (source), empty parts are dropped when
 * it omits them (scheduled), and the last allowed part (count) runs to the end of the text.
 */
public final class SplitIterator extends AbstractIterator<String> {
    private final Object strategy;
    private final int kind;
    private final CharSequence toSplit;
    private final CharMatcher trimmer;
    private final boolean omitEmpty;
    private int limit;
    private int offset;

    public SplitIterator(Object strategy, TaskHolder splitter, CharSequence toSplit, int kind) {
        this.strategy = strategy;
        this.kind = kind;
        this.toSplit = toSplit;
        this.trimmer = (CharMatcher) splitter.source;
        this.omitEmpty = splitter.scheduled;
        this.limit = splitter.count;
    }

    /** Where the next separator at or after start begins, or -1. */
    private int separatorStart(int start) {
        if (kind == 0) {
            return ((CharMatcher) ((TypedHolder) strategy).target).indexIn(toSplit, start);
        }
        String separator = ((SeparatorStrategy) strategy).separator;
        int last = toSplit.length() - separator.length();
        for (int position = start; position <= last; position++) {
            int i = 0;
            while (i < separator.length() && toSplit.charAt(position + i) == separator.charAt(i)) {
                i++;
            }
            if (i == separator.length()) {
                return position;
            }
        }
        return -1;
    }

    private int separatorEnd(int separatorPosition) {
        return separatorPosition + (kind == 0 ? 1 : ((SeparatorStrategy) strategy).separator.length());
    }

    @Override
    protected String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(offset);
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorEnd(separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator match: step one character on and search again.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            while (start < end && trimmer.matches(toSplit.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                end--;
            }
            if (omitEmpty && start == end) {
                nextStart = offset;
                continue;
            }
            if (limit == 1) {
                // The last part allowed takes the rest of the text.
                end = toSplit.length();
                offset = -1;
                while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            return toSplit.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
