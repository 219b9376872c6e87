/*
 * A value that a StatusView shows, as its registry holds it.
 */
package frames;

public final class RegistryEntry {
    public final Object value;

    public RegistryEntry(Object value) {
        this.value = value;
    }
}
