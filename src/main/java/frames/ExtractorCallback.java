/*
 * Decides whether a JSON key or value must be written between quotes (QuotingFormat's matchers).
 */
package frames;

public interface ExtractorCallback {
    boolean needsQuoting(String str);
}
