/*
 * Handles java.sql.Timestamp by delegating to the serializer's adapter for Date. The factory
 * answers only when the raw type is exactly Timestamp and returns null for every other type.
 */
package frames;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class TimestampTypeAdapter extends JsonTypeAdapter<Timestamp> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> JsonTypeAdapter<T> create(JsonSerializer gson, TypeTokenBase<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                JsonTypeAdapter dateAdapter =  gson.getAdapter(Date.class);
                return (JsonTypeAdapter<T>) new TimestampTypeAdapter(dateAdapter);
            }
            return null;
        }
    };

    private final JsonTypeAdapter<Date> dateAdapter;

    private TimestampTypeAdapter(JsonTypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonInput in) throws IOException {
        Date date = dateAdapter.read(in);
        // Rebuilds a Timestamp from the Date's milliseconds, and a null Date read from input stays
        // null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonOutput out, Timestamp timestamp) throws IOException {
        // Timestamp extends Date, so it is written exactly as the Date adapter writes a plain
        // Date.
        dateAdapter.write(out, timestamp);
    }
}
