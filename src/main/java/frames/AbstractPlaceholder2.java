/*
 * Empty abstract base class with no members, fields or behaviour.
 */
package frames;

public abstract class AbstractPlaceholder2 {
}
