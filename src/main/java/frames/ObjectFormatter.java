/*
 * Writes a value object's public fields as a JSON object, for the toString of the cloud API's
 * value classes (CursorToken): strings as strings, numbers and booleans as they are, null as null,
 * anything else as its toString. pretty indents the output.
 */
package frames;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ObjectFormatter {
    public static final ObjectFormatter INSTANCE = new ObjectFormatter();
    /** The same formatter, under the name NamedValue gives it. */
    public static final ObjectFormatter instance = INSTANCE;

    public String format(Object value, boolean pretty) {
        StringWriter out = new StringWriter();
        try (JsonGenerator generator = new JsonFactory().createGenerator(out)) {
            if (pretty) {
                generator.useDefaultPrettyPrinter();
            }
            generator.writeStartObject();
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                generator.writeFieldName(field.getName());
                Object fieldValue = field.get(value);
                if (fieldValue == null) {
                    generator.writeNull();
                } else if (fieldValue instanceof Boolean) {
                    generator.writeBoolean((Boolean) fieldValue);
                } else if (fieldValue instanceof Number) {
                    generator.writeNumber(fieldValue.toString());
                } else {
                    generator.writeString(fieldValue.toString());
                }
            }
            generator.writeEndObject();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
