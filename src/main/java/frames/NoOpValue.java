/*
 * The value an instance provider hands out when its mode has nothing to provide.
 */
package frames;

public enum NoOpValue {
    INSTANCE
}
