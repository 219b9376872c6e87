/*
 * The archive opening steps the native archive binding reports: totals and progress of the open,
 * its result, and the password and name encoding it asks for.
 */
package frames;

public interface ArchiveCallback {
    long openSetTotal(long files, long bytes);

    long openSetCompleted(long files, long bytes);

    long openResult(String name, long result);

    String cryptoGetTextPassword();

    String getDefaultEncoding();
}
