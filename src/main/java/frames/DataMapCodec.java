/*
 * Writes a DataMap as bytes: the number of entries, then each key and its value (a boxed
 * primitive, a string, an array of them, or null) in Java serialization.
 */
package frames;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class DataMapCodec {
    private DataMapCodec() {
    }

    public static byte[] encode(DataMap data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Object item : data.values.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                out.writeUTF((String) entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in DataMap serialization", e);
        }
        return bytes.toByteArray();
    }
}
