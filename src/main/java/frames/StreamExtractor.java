/*
 * Extractor of a media stream, as SeekState names the one its seek runs on.
 */
package frames;

public interface StreamExtractor {
}
