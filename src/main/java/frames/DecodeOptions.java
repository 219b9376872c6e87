package frames;

/**
 * The options a load or decode runs with. No caller sets one, so each option reads as its default.
 */
public final class DecodeOptions {

    public final Object get(LoadOption option) {
        return option.defaultValue;
    }
}
