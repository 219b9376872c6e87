/*
 * Stand-in for the pdfium binding's text search flags (not served by any registry).
 */
package com.shockwave.pdfium;

public enum FindFlags {
    MatchCase, MatchWholeWord, Consecutive
}
