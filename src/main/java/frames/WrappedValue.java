/*
 * A value that DelegatingValue wraps and prints through toString.
 */
package frames;

public interface WrappedValue {
}
