/*
 * Finds the class of the full extension registry. Only the lite runtime ships with the app, so
 * there is none and ProtoExtensionRegistry hands out its empty registry.
 */
package frames;

public final class RegistryFactory {
    public static final Class registryClass = null;
}
