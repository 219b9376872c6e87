/*
 * Final class with no fields or methods, so it holds no state.
 */
package frames;

public final class Placeholder {
}
