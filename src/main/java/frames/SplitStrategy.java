package frames;

import java.util.Iterator;

/**
 * How a splitter (TaskHolder mode 5) finds its separators: each call makes an iterator over the
 * parts of the text. A TypedHolder holding a CharMatcher splits at single characters, and a
 * SeparatorStrategy at a string.
 */
public interface SplitStrategy {
    Iterator iterator(TaskHolder splitter, CharSequence toSplit);
}
