/*
 * Names one field that an ObjectEncoder writes, with its properties keyed by class (such as the
 * ProtoTag holding the field's number).
 */
package frames;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** A field with no properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public static FieldDescriptor create(String name) {
        return of(name);
    }
}
