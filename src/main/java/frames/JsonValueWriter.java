/*
 * Writes a value as JSON in a QuotingFormat: maps as objects (their keys through
 * MixedHolder.writeJsonEntry), lists and arrays as arrays, strings through the format, numbers and
 * booleans as they print, null as null. An instance writes a value through an android JsonWriter
 * (MultiTypeDelegate.serialize): a class with an object encoder as the object it gives, one with a
 * value encoder as the value it gives, others as they are or through the fallback encoder.
 */
package frames;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

public final class JsonValueWriter {
    public static final QuotingFormat DEFAULT_FORMAT = QuotingFormat.DEFAULT;

    public final android.util.JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(java.io.Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new android.util.JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueWriter write(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            jsonWriter.value(value instanceof Enum ? ((Enum) value).name() : value.toString());
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() == null && ignoreNullValues) {
                    continue;
                }
                jsonWriter.name(String.valueOf(e.getKey()));
                write(e.getValue());
            }
            jsonWriter.endObject();
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object item : (Iterable) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                write(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else if (objectEncoders != null && objectEncoders.containsKey(value.getClass())) {
            write(((java.util.function.Function) objectEncoders.get(value.getClass())).apply(value));
        } else if (valueEncoders != null && valueEncoders.containsKey(value.getClass())) {
            write(((java.util.function.Function) valueEncoders.get(value.getClass())).apply(value));
        } else if (fallbackEncoder instanceof java.util.function.Function) {
            write(((java.util.function.Function) fallbackEncoder).apply(value));
        } else {
            jsonWriter.value(value.toString());
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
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
