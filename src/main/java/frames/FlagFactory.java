/*
 * Defines measurement flags by name; each flag answers the default it was defined with.
 */
package frames;

public final class FlagFactory {

    /** A flag defined by name with its default value. */
    public static final class BooleanFlag implements FeatureFlag {
        public final String name;
        public final boolean defaultValue;

        public BooleanFlag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public Flag defineFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    /** A feature flag defined by name with its default value. */
    public FeatureFlag create(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}
