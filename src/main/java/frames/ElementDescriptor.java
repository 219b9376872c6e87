/*
 * Describes one element that an ElementRegistry registers under a name.
 */
package frames;

public interface ElementDescriptor {
}
