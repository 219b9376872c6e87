/*
 * Abstract holder for a key, changed and enabled flags and a version counter, with an abstract
 * varargs apply method.
 */
package frames;

public abstract class ConfigHolder {
    public int key;
    public boolean changed = false;
    public boolean enabled = true;
    public int version = 0;

    public abstract void apply(Object... args);
}
