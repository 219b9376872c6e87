/*
 * JSON timestamps as the Dropbox API writes them: "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC, read with the
 * shared JSON factory's parsers.
 */
package frames;

import com.fasterxml.jackson.core.JsonFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDates {
    public static final JsonFactory JSON_FACTORY = new JsonFactory();
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    private JsonDates() {
    }

    public static Date parseTimestamp(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        format.setCalendar(new GregorianCalendar(TIME_ZONE));
        return format.parse(text);
    }
}
