/*
 * Declares copy, which returns an Object; implementers decide the depth of the copy.
 */
package frames;

public interface Copyable {
    Object copy();
}
