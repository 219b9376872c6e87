/*
 * Stand-in for the native MOBI/AZW to EPUB converter (a native library no registry serves): it
 * converts nothing and answers failure, so such books end in the reader's convert error.
 */
package com.longluo.ebookreader.libs;

public final class LibMobi {
    private LibMobi() {
    }

    /** 0 when the book at src was written as an EPUB at dest; here always -1. */
    public static int convertToEpub(String src, String dest) {
        return -1;
    }
}
