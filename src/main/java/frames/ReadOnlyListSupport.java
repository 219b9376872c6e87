/*
 * The shared companion of read-only lists (AbstractReadOnlyList.Companion); their equality and
 * hashing rules are written in the list itself.
 */
package frames;

public final class ReadOnlyListSupport {
}
