/*
 * Passed to ConsentConfig's constructor by its Builder only; it carries nothing.
 */
package frames;

public final class BuilderToken {
}
