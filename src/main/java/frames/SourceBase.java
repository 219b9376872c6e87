/*
 * Declares an abstract base class with no members of its own.
 */
package frames;

public abstract class SourceBase {
}
