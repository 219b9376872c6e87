/*
 * Stand-in for the native archive binding's open callback (the binding is not served by a
 * registry): the steps of opening an archive that the library reports, each answered with a
 * result code (non-zero stops the open), and the password and name encoding it asks for.
 */
package com.github.szbinding;

public interface OpenCallback {
    long openSetTotal(long files, long bytes);

    long openSetCompleted(long files, long bytes);

    long checkBreak();

    long finished();

    String cryptoGetTextPassword();

    String getDefaultEncoding();
}
