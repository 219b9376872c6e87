/*
 * Writes a value as JSON in a QuotingFormat: maps as objects (their keys through
 * MixedHolder.writeJsonEntry), lists and arrays as arrays, strings through the format, numbers and
 * booleans as they print, null as null.
 */
package frames;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

public final class JsonValueWriter {
    public static final QuotingFormat DEFAULT_FORMAT = QuotingFormat.DEFAULT;

    private JsonValueWriter() {
    }

    public static void writeValue(Object value, Appendable out, QuotingFormat format) throws IOException {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            format.appendValue(out, (String) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Object entry : ((Map) value).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                Map.Entry e = (Map.Entry) entry;
                MixedHolder.writeJsonEntry(e.getKey() == null ? null : e.getKey().toString(), e.getValue(), out, format);
            }
            out.append('}');
        } else if (value instanceof Iterable) {
            out.append('[');
            boolean first = true;
            for (Object item : (Iterable) value) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeValue(item, out, format);
            }
            out.append(']');
        } else if (value.getClass().isArray()) {
            out.append('[');
            for (int i = 0; i < Array.getLength(value); i++) {
                if (i > 0) {
                    out.append(',');
                }
                writeValue(Array.get(value, i), out, format);
            }
            out.append(']');
        } else {
            format.appendValue(out, value.toString());
        }
    }
}
