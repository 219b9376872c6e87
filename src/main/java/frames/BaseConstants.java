/*
 * The constant that ConstHolder reads when it initializes, so that this class is initialized first.
 */
package frames;

public abstract class BaseConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
