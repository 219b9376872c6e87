/*
 * Holds one shared EmptyHolder instance, created once when the interface is initialized.
 */
package frames;

public interface Defaults2 {
    public static final EmptyHolder defaultInstance = new EmptyHolder();
}
