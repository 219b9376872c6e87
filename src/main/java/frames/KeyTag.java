package frames;

/**
 * A named key (such as "id" or "type") that a record's fields are written and read under.
 */
public final class KeyTag {
    public final String name;

    public KeyTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
