/*
 * A name and the index it was given, kept in order of first addition.
 */
package frames;

public final class NameIndexEntry {
    public int index;
    public String name;
}
