/*
 * Supertype of FutureProvider; declares nothing of its own.
 */
package frames;

public interface FutureComponent {
}
