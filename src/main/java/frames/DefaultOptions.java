/*
 * Provides one shared options instance, built once from a fresh default OptionsBuilder.
 */
package frames;

public final class DefaultOptions extends OptionsBase {
    public static final DefaultOptions INSTANCE;

    static {
        OptionsBuilder builder = new OptionsBuilder();
        INSTANCE = new DefaultOptions(builder);
    }

    public DefaultOptions(OptionsBuilder builder) {
        super(builder);
    }
}
