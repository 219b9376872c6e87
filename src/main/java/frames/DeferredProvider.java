/*
 * A provider whose delegate is set later, once: until then delegate is EMPTY, and handler waits
 * to be told the delegate when it is set.
 */
package frames;

public final class DeferredProvider {
    public static final ServiceProvider EMPTY = () -> null;
    public ServiceProvider delegate = EMPTY;
    public ProviderHandler handler;
}
