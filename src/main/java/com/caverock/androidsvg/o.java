/*
 * Scans a trimmed string with one cursor, b, that runs up to the end index c, and offers readers
 * for separators, flags, quoted text, words, numbers and lengths with units. Each reader either
 * consumes what it matches and advances b, or returns null, false or NaN and mostly leaves b in
 * place. Numbers go through the shared FloatParser, and its end position is copied into b only on
 * success.
 */
package com.caverock.androidsvg;

import frames.FloatParser;

import java.util.Locale;

public class o {
    public int b = 0;
    public int c;
    public final FloatParser d;
    public final String a_10;

    public o(String str) {
        c = 0;
        d = new FloatParser();
        // Trimming first means c counts only the trimmed text, so leading or trailing whitespace
        // never shows up as a token.
        a_10 = str.trim();
        c = a_10.length();
    }

    // Space, line feed, carriage return or tab
    public static boolean g(int ch) {
        return ch == 32 || ch == 10 || ch == 13 || ch == 9;
    }

    // Moves one position ahead and returns the character there, or -1 at the end
    public final int a() {
        // At b == c the cursor stays put. Otherwise it steps once, and stepping onto c also yields
        // -1.
        if (b == c) {
            return -1;
        }
        b++;
        if (b < c) {
            return a_10.charAt(b);
        }
        return -1;
    }

    // Reads a '0' or '1' flag; null when there is none
    public final Boolean b(Object trigger) {
        if (trigger != null) {
            // Separators are skipped only when a trigger is given, and they stay consumed even if
            // no flag follows.
            p();
            if (b != c) {
                char ch = a_10.charAt(b);
                if (ch == '0' || ch == '1') {
                    b++;
                    return ch == '1';
                }
            }
        }
        return null;
    }

    public final float c(float previous) {
        // A NaN from an earlier read passes straight through without moving b, so a chain of reads
        // fails as a whole.
        if (Float.isNaN(previous)) {
            return Float.NaN;
        }
        p();
        return i();
    }

    public final boolean d(char ch) {
        boolean found;
        if (b >= c || a_10.charAt(b) != ch) {
            found = false;
        } else {
            found = true;
        }
        if (found) {
            b += 1;
        }
        return found;
    }

    public final boolean e(String str) {
        int len = str.length();
        boolean found;
        // The first test keeps substring in range: with c = 5 and a three-letter str, any b above
        // 2 fails without reading.
        if (b > (c - len) || !a_10.substring(b, b + len).equals(str)) {
            found = false;
        } else {
            found = true;
        }
        if (found) {
            b += len;
        }
        return found;
    }

    public final boolean f() {
        return b == c;
    }

    public final Integer h() {
        if (b == c) {
            return null;
        }
        b++;
        return (int) a_10.charAt(b - 1);
    }

    public final float i() {
        float result = d.parseFloat(b, c, a_10);
        if (!Float.isNaN(result)) {
            b = d.state;
        }
        return result;
    }

    public final i j() {
        float scalar = i();
        if (Float.isNaN(scalar)) {
            return null;
        }
        // A number with no recognised unit after it is taken as px, so "12" and "12px" give the
        // same result.
        SVG$Unit unit = n();
        if (unit == null) {
            return new i(scalar, SVG$Unit.px);
        }
        return new i(scalar, unit);
    }

    // Reads a string in single or double quotes; on a missing closing quote the position is restored
    public final String k() {
        if (f()) {
            return null;
        }
        int startPos = b;
        char quoteChar = a_10.charAt(b);
        if (quoteChar != '\'' && quoteChar != '\"') {
            return null;
        }
        int quote = a();
        while (quote != -1 && quote != (int) quoteChar) {
            quote = a();
        }
        if (quote == -1) {
            b = startPos;
            return null;
        }
        // The loop stops on the closing quote, and this step moves past it. For 'ab' the loop ends
        // at index 3, b becomes 4, and substring(1, 3) gives ab.
        b++;
        return a_10.substring(startPos + 1, b - 1);
    }

    public final String l() {
        return m(' ', false);
    }

    // Reads up to the terminator, and also up to whitespace unless spaces are allowed
    public final String m(char terminator, boolean allowSpaces) {
        if (f()) {
            return null;
        }
        char firstChar = a_10.charAt(b);
        if (!allowSpaces && g(firstChar)) {
            return null;
        }
        if (firstChar == terminator) {
            return null;
        }
        int startPos = b;
        int nextCh = a();
        // Stops before the terminator or, when spaces are not allowed, before whitespace, leaving
        // b on it. For "abc def" with ' ' the result is abc and b ends at 3.
        while (nextCh != -1 && nextCh != (int) terminator && (allowSpaces || !g(nextCh))) {
            nextCh = a();
        }
        return a_10.substring(startPos, b);
    }

    // Reads '%' or a two-letter unit name
    public final SVG$Unit n() {
        if (f()) {
            return null;
        }
        char firstChar = a_10.charAt(b);
        int startPos = b;
        if (firstChar == '%') {
            b++;
            return SVG$Unit.percent;
        }
        if (startPos > c - 2) {
            return null;
        }
        try {
            // Case is folded with Locale.US so the lookup does not depend on the device locale. An
            // unknown name throws, and b stays unmoved.
            SVG$Unit unit = SVG$Unit.valueOf(
                a_10.substring(startPos, startPos + 2).toLowerCase(Locale.US)
            );
            b += 2;
            return unit;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public final float o() {
        p();
        float result = d.parseFloat(b, c, a_10);
        if (!Float.isNaN(result)) {
            b = d.state;
        }
        return result;
    }

    // Skips whitespace, an optional comma and the whitespace after it
    public final boolean p() {
        q();
        if (b == c) {
            return false;
        }
        if (a_10.charAt(b) != ',') {
            return false;
        }
        b++;
        q();
        return true;
    }

    public final void q() {
        while (b < c && g(a_10.charAt(b))) {
            b++;
        }
    }
}
