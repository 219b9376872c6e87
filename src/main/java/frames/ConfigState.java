/*
 * Holds a mutable mode number, initially zero, and an enabled flag that starts true.
 */
package frames;

public final class ConfigState {
    public int mode;
    public boolean enabled;

    public ConfigState() {
        this.enabled = true;
    }
}
