/*
 * Empty final class with no members or behaviour.
 */
package frames;

public final class Placeholder2 {
}
