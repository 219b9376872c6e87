/*
 * A value that a ResolverInterface found for a key.
 */
package frames;

public interface ResolvedValue {
}
