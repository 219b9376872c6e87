/*
 * Abstract base for Source implementations that adds no members of its own.
 */
package frames;

public abstract class AbstractSource2 implements Source {

}
