/*
 * The text form of a plain value object (StringPair3, SpaceLimitInfo, SharedLinkSettings): its
 * fields as a JSON object, with snake_case keys and UTC timestamps as the Dropbox API writes them;
 * pretty spreads it over indented lines, else it is one line.
 */
package frames;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class ToStringHelper {
    public static final ToStringHelper instance = new ToStringHelper();

    private final Gson compact;
    private final Gson pretty;

    private ToStringHelper() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                    format.setCalendar(new GregorianCalendar(JsonDates.TIME_ZONE));
                    return new JsonPrimitive(format.format(date));
                });
        compact = builder.create();
        pretty = builder.setPrettyPrinting().create();
    }

    public String describe(Object value, boolean prettyPrint) {
        return (prettyPrint ? pretty : compact).toJson(value);
    }
}
