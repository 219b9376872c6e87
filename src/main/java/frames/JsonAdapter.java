/*
 * Writes values of one type as JSON through Gson's JsonWriter. nullSafe wraps any adapter so that
 * a null value becomes JSON null and never reaches the wrapped write.
 */
package frames;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter<T> {

    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Wraps this adapter so that null values are written as JSON null.
     */
    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // The outer adapter is called only with non-null values.
                    JsonAdapter.this.write(out, value);
                }
            }
        };
    }

}
