/*
 * Handles java.sql.Timestamp by delegating to the serializer's adapter for Date. The factory
 * answers only when the raw type is exactly Timestamp and returns null for every other type.
 */
package frames;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                TypeAdapter dateAdapter =  gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new TimestampTypeAdapter(dateAdapter);
            }
            return null;
        }
    };

    private final TypeAdapter<Date> dateAdapter;

    private TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Rebuilds a Timestamp from the Date's milliseconds, and a null Date read from input stays
        // null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp timestamp) throws IOException {
        // Timestamp extends Date, so it is written exactly as the Date adapter writes a plain
        // Date.
        dateAdapter.write(out, timestamp);
    }
}
