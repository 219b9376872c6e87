/*
 * Stand-in for the native archive binding's extract callback (the binding is not served by a
 * registry): the steps of an extraction that the library reports, each answered with a result code.
 */
package com.github.szbinding;

public interface ExtractCallback {
    long setTotal(long total);

    long setCompleted(long completed);

    long askOverwrite(String existingName, long existingTime, String newName, long newTime);

    long prepareOperation(String name, int isFolder, int askExtractMode);

    long setOperationResult(int opRes, int encrypted);

    long reportExtractResult(int opRes, int encrypted, String name);

    long extractResult(long result);

    long beforeOpen(String name, boolean isFolder);

    long checkBreak();

    long thereAreNoFiles();

    long finished();

    long setPassword(String password);
}
