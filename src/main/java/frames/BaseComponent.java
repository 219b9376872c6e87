/*
 * Supertype of Lifecycle; declares nothing of its own.
 */
package frames;

public interface BaseComponent {
}
