/*
 * Stand-in for the Play services measurement config flags (analytics is not rebuilt): each flag
 * answers its default. maxTriggerBackoff is the longest delay, in seconds, between retries of a
 * trigger URI registration.
 */
package frames;

public final class ConfigFlags {
    public static final class Flag<T> {
        public final T defaultValue;

        public Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        /** The value for the given override; with none, the default. */
        public T get(T override) {
            return override != null ? override : defaultValue;
        }
    }

    public static final Flag<Integer> maxTriggerBackoff = new Flag<>(32);

    private ConfigFlags() {
    }
}
