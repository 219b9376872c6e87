/*
 * Empty abstract base type with no members of its own.
 */
package frames;

public abstract class BaseMarker4 {
}
