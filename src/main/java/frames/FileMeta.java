/*
 * Plain mutable holder for a name, a mode and a last-modified value.
 */
package frames;

public final class FileMeta {
    public String name;

    public int mode;

    public long lastModified;
}
