/*
 * Abstract base type with no members of its own; subclasses supply everything.
 */
package frames;

public abstract class BaseMetadata {
}
