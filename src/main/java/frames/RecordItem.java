/*
 * A record that a ListBinder shows as a row, filed under one of the binder's keys (ActionRunner
 * kind 1); its text is its name.
 */
package frames;

public class RecordItem {
    public final String name;
    public String key;

    public RecordItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
