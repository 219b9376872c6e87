/*
 * Parses a calendar field written as a localized display name. The constructor builds a
 * case-insensitive pattern from the calendar's display names for the field and keeps the
 * name-to-value map that comes with it; setValue lowercases the matched text with the same locale,
 * looks it up and sets the field.
 */
package frames;

import cn.hutool.core.date.format.FastDateParser;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class DisplayNameStrategy extends DateFieldStrategy {
    public final int field;
    public final Locale locale;
    public final Map displayNames; // String -> Integer

    public DisplayNameStrategy(final int field, final Calendar definingCalendar, final Locale locale) {
        this.field = field;
        this.locale = locale;

        final StringBuilder sb = StringBuilderFactory.newBuilder("((?iu)");
        this.displayNames = FastDateParser.appendDisplayNames(definingCalendar, locale, field, sb);
        sb.setLength(sb.length() - 1); // убираем последний добавленный символ
        sb.append(")");
        this.pattern = Pattern.compile(sb.toString());
    }

    @Override
    public final void setValue(final FastDateParser parser, final Calendar calendar, final String value) {
        // Lowercasing with the stored locale keeps the lookup key in the same case form as the map
        // keys; a value not in the map makes iVal null and intValue throws.
        final Integer iVal = (Integer) displayNames.get(value.toLowerCase(locale));
        calendar.set(field, iVal.intValue());
    }


}
