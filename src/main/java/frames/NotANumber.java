/*
 * Provides a shared instance, NAN, that renders itself as the string NaN.
 */
package frames;

public final class NotANumber extends NotANumberBase {
    public static final NotANumber NAN = new NotANumber();

    @Override
    public final String toString() {
        return "NaN";
    }
}
