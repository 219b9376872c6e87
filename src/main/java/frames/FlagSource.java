/*
 * Holds the factory that measurement flag sets define their flags with.
 */
package frames;

public final class FlagSource {
    public static final FlagFactory flagFactory = new FlagFactory();

    private FlagSource() {
    }
}
