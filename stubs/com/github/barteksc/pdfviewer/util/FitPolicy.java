/*
 * Stand-in for the PDF view library's fit policy (not served by any registry).
 */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
