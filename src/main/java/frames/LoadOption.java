package frames;

/**
 * A named decoding or loading option with the value that applies when a request sets none.
 */
public final class LoadOption {
    public final String key;
    public final Object defaultValue;

    private LoadOption(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static LoadOption create(Object defaultValue, String key) {
        return new LoadOption(key, defaultValue);
    }
}
