/*
 * Empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package frames;

public abstract class AbstractBase2 {
}
