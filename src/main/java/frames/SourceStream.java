/*
 * Stream that a Source opens.
 */
package frames;

public interface SourceStream {
}
