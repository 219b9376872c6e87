/*
 * Default flag value that Defaults reads when it is loaded.
 */
package frames;

public final class Flags {
    public static final int DEFAULT = 0;
}
