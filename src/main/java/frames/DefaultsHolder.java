/*
 * Holds the DefaultsValue that Defaults3 reads when it is loaded.
 */
package frames;

public final class DefaultsHolder {
    public static final DefaultsValue value = new DefaultsValue();
}
