/*
 * Holds one constant, NONE, fixed at 0 when the class is first loaded.
 */
package frames;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure Flags is initialized.
        int flags = Flags.DEFAULT;
    }
}
