/*
 * A type that gives its name.
 */
package frames;

public interface NamedType {
    String typeName();
}
