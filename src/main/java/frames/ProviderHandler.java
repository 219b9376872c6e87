/*
 * Told the provider that a deferred provider was given once it is set.
 */
package frames;

public interface ProviderHandler {
    void handle(ServiceProvider provider);
}
