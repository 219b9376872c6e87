/*
 * Groups a model class, a data class and a ResourceLoader into one immutable record with no
 * behavior.
 */
package frames;

public final class TypeBinding {
    public final Class modelClass;
    public final Class dataClass;
    public final ResourceLoader loader;

    public TypeBinding(Class modelClass, Class dataClass, ResourceLoader loader) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.loader = loader;
    }
}
