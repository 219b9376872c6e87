/*
 * The source that a WrapperBase wraps.
 */
package frames;

public interface WrapperSource {
}
