/*
 * The value that AbstractHolder.INSTANCE holds.
 */
package frames;

public final class HolderValue {
}
