/*
 * Abstract schema contract in which subclasses report their field names and size and write an
 * entry through a writer, with one shared SchemaDefaults instance.
 */
package frames;

import java.util.Set;

public abstract class SchemaBase {
    public static final SchemaDefaults DEFAULT_INSTANCE = new SchemaDefaults();

    public abstract Set getFieldNames();

    public abstract int getSize();

    public abstract void writeTo(SchemaWriter writer, SchemaEntry entry);
}
