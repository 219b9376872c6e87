/*
 * Stand-in for the pdfium binding's search handle (not served by any registry): each findNext
 * moves to the next match of the key in the text page.
 */
package com.shockwave.pdfium;

import java.util.List;

public class FindResult {
    private final String text;
    private final String key;
    private final boolean wholeWord;
    private final boolean consecutive;
    private int next;
    private int index = -1;

    FindResult(PdfTextPage page, String key, List<FindFlags> flags, int start) {
        boolean matchCase = flags.contains(FindFlags.MatchCase);
        this.text = matchCase ? page.text.toString() : page.text.toString().toLowerCase();
        this.key = matchCase ? key : key.toLowerCase();
        this.wholeWord = flags.contains(FindFlags.MatchWholeWord);
        this.consecutive = flags.contains(FindFlags.Consecutive);
        this.next = start;
    }

    public boolean findNext() {
        int found = text.indexOf(key, next);
        while (found >= 0 && wholeWord && !isWord(found)) {
            found = text.indexOf(key, found + 1);
        }
        if (found < 0) {
            return false;
        }
        index = found;
        next = consecutive ? found + 1 : found + key.length();
        return true;
    }

    private boolean isWord(int at) {
        int end = at + key.length();
        return (at == 0 || !Character.isLetterOrDigit(text.charAt(at - 1)))
                && (end >= text.length() || !Character.isLetterOrDigit(text.charAt(end)));
    }

    public int getSchResultIndex() {
        return index;
    }

    public int getSchCount() {
        return key.length();
    }

    public void close() {
    }
}
