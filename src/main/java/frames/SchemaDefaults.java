/*
 * The schema of nothing, SchemaBase's default: no field names, size 0, and it writes nothing.
 */
package frames;

import java.util.Collections;
import java.util.Set;

public final class SchemaDefaults extends SchemaBase {
    @Override
    public Set getFieldNames() {
        return Collections.emptySet();
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void writeTo(SchemaWriter writer, SchemaEntry entry) {
    }
}
