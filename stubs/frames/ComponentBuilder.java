/*
 * Stand-in for a Firebase component (Firebase runs only beside Play services): its name and the
 * factory that makes its instance from the component container; withFactory gives the same
 * component with another factory.
 */
package frames;

public final class ComponentBuilder<T> {
    /** Makes a component's instance. */
    public interface Factory<T> {
        T create(ComponentContext context);
    }

    private final String name;
    private final Factory<T> factory;

    public ComponentBuilder(String name, Factory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public Factory<T> getFactory() {
        return factory;
    }

    /** The same component made by another factory (one that wraps this one's, say). */
    @SuppressWarnings("unchecked")
    public ComponentBuilder<T> withFactory(Factory<?> factory) {
        return new ComponentBuilder<>(name, (Factory<T>) factory);
    }
}
