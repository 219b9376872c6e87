/*
 * Abstract Handle implementation declaring no members of its own.
 */
package frames;

public abstract class AbstractHandle implements Handle {
}
