/*
 * The source that a BaseRequest is built from.
 */
package frames;

public interface RequestSource {
}
