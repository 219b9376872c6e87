/*
 * Prints a calendar's UTC offset as a sign, hours and minutes, with or without a colon between
 * them; the two shared constants cover both forms. Digit output is left to
 * CalendarPrinter.appendDigits.
 */
package frames;


import java.io.IOException;
import java.util.Calendar;

public final class Iso8601TimeZoneFormat implements CalendarPrinter {
    public static final Iso8601TimeZoneFormat WITH_COLON = new Iso8601TimeZoneFormat(true);
    public static final Iso8601TimeZoneFormat WITHOUT_COLON = new Iso8601TimeZoneFormat(false);
    public final boolean useColon;

    public Iso8601TimeZoneFormat(boolean useColon) {
        this.useColon = useColon;
    }

    @Override
    public final void appendTo(Appendable buffer, Calendar calendar) throws IOException {
        // The zone and daylight-saving parts are added, so summer time shifts the printed offset.
        int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        if (offset < 0) {
            buffer.append('-');
            offset = -offset;
        } else {
            buffer.append('+');
        }
        int hours = offset / 3600000;
        CalendarPrinter.appendDigits(buffer, hours);
        if (this.useColon) {
            buffer.append(':');
        }
        // Minutes are total minutes less whole hours: an offset of -12600000 ms prints '-', hours
        // 3 and minutes 210 - 180 = 30.
        CalendarPrinter.appendDigits(buffer, (offset / 60000) - (hours * 60));
    }

    @Override
    public final int estimateLength() {
        return 5;
    }
}
