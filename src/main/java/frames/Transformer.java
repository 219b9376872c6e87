/*
 * Single-method contract converting one object into another, defined by each implementation.
 */
package frames;

public interface Transformer {
    Object transform(Object input);
}
