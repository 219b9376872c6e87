/*
 * Component with an init that takes an enabled flag, and a close.
 */
package frames;

public interface Lifecycle extends BaseComponent {

    void close();

    void init(boolean enabled);
}
