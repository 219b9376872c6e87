/*
 * Writes one Calendar field as a number padded to a fixed digit count by
 * CalendarPrinter.appendFullDigits, and reports that count as its length estimate.
 */
package frames;


import java.io.IOException;
import java.util.Calendar;

public final class FixedDigitsPrinter implements AppendableText {
    public final int mField;
    public final int mNumDigits;

    public FixedDigitsPrinter(int field, int numDigits) {
        // Counts below 3 are rejected, because checkArgument(false) throws
        // IllegalArgumentException.
        if (numDigits < 3) {
            com.google.common.base.Preconditions.checkArgument(false);
            throw null;
        }
        this.mField = field;
        this.mNumDigits = numDigits;
    }

    @Override
    public void appendTo(Appendable buf, int value) throws IOException {
        CalendarPrinter.appendFullDigits(buf, value, this.mNumDigits);
    }

    @Override
    public int estimateLength() {
        return this.mNumDigits;
    }

    @Override
    public void appendTo(Appendable buf, Calendar calendar) throws IOException {
        // Reads the field from the calendar and reuses the int overload.
        appendTo(buf, calendar.get(this.mField));
    }
}
