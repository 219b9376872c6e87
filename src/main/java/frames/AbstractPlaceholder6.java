/*
 * Abstract base type with no fields, methods or constructors declared.
 */
package frames;

public abstract class AbstractPlaceholder6 {
}
