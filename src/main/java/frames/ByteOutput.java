/*
 * Sink that a StreamWriter writes its content to.
 */
package frames;

public interface ByteOutput {
}
