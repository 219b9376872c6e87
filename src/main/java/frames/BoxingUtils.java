/*
 * Static helpers that box a primitive boolean or int into its wrapper object.
 */
package frames;

public final class BoxingUtils {
    public final static Boolean toBoolean(boolean z) {
        return z;
    }

    public final static Integer toInteger(int i) {
        return new Integer(i);
    }
}
