/*
 * Text helpers that indent every line of a string, strip the indent shared by its non-blank lines,
 * or strip everything up to and including a leading "|" margin. The two trim methods split the
 * input into lines, drop a blank first or last line, transform the remaining lines and join them
 * with "\n".
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public abstract class TextUtilsKt extends PathHashing {
    public static String indentLines(String str) {
        // The input is wrapped as a sequence and transformed with a function built from the
        // four-space string, and the result is produced with "\n" passed as the separator.
        LazySequence lines = new LazySequence(str, 5);
        StringArgCallable indent = new StringArgCallable("    ", 28);
        return kotlin.sequences.a.X(new TransformingSequence(lines, indent), "\n", null, 62);
    }

    public static String trimIndent(String str) {
        List lines = UrlUtils.lines(str);
        // Blank lines are left out here so they cannot pull the common indent down to their own
        // length.
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object element : lines) {
            if (!UrlUtils.isBlank((String) element)) {
                nonBlankLines.add(element);
            }
        }
        ArrayList indents = new ArrayList<>(CollectionSizes.sizeOrDefault(nonBlankLines, 10));
        for (Object element : nonBlankLines) {
            String line = (String) element;
            // Index of the first non-whitespace character, or the line length if there is none
            int indent = 0;
            int lineLength = line.length();
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!ListUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        // The smallest indent among non-blank lines; for indents 4 and 6 it is 4. With no
        // non-blank lines the list is empty and the indent falls back to 0.
        Integer num = (Integer) CollectionHelpers.minOrNull(indents);
        int minCommonIndent = num != null ? num.intValue() : 0;
        int originalLength = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object element : lines) {
            int nextIndex = index + 1;
            String trimmed = null;
            // index goes negative only if the count overflows int, and that case throws.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            // Only a blank first or blank last line is dropped; blank lines in the middle are kept
            // and trimmed like the rest. For lines ["", "    a", "      b", ""], the first and
            // last are dropped and the middle two are trimmed by the common indent of 4.
            if (index != 0 && index != lastIndex || !UrlUtils.isBlank(line)) {
                trimmed = UrlUtils.drop(minCommonIndent, line);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        // The builder starts at the input length, which the joined result cannot exceed since it
        // only loses characters.
        StringBuilder builder = new StringBuilder(originalLength);
        CollectionHelpers.joinTo(result, builder, "\n");
        return builder.toString();
    }

    public static String trimMargin(String str) {
        // Checks that the fixed "|" margin prefix is not blank; if the check fails, failArgument
        // is called and null is returned if that call comes back.
        if (!UrlUtils.isBlank("|")) {
            List lines = UrlUtils.lines(str);
            int originalLength = str.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            int index = 0;
            for (Object element : lines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                String line = (String) element;
                if (index != 0 && index != lastIndex || !UrlUtils.isBlank(line)) {
                    // Index of the first non-whitespace character, or -1 if there is none
                    int start = 0;
                    int lineLength = line.length();
                    while (true) {
                        if (start >= lineLength) {
                            start = -1;
                            break;
                        }
                        if (!ListUtils.isWhitespace(line.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    String stripped;
                    // Lines that are all whitespace, or whose first non-whitespace character is
                    // not the prefix, are kept unchanged. For "   |hello", start is 3 and the text
                    // after index 4 gives "hello", while "  foo" stays "  foo".
                    if (start == -1 || !StringSearchUtils.startsWithAt(start, line, "|", false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + start);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(originalLength);
            CollectionHelpers.joinTo(result, builder, "\n");
            return builder.toString();
        }
        Checks3.failArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
