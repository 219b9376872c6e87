/*
 * Calendar printer that always appends one fixed character and ignores the calendar, so its length
 * estimate is exactly 1.
 */
package frames;

import java.io.IOException;
import java.util.Calendar;

public final class CharLiteralPrinter implements CalendarPrinter {
    public final char literal;

    public CharLiteralPrinter(char c) {
        this.literal = c;
    }

    @Override
    public final int estimateLength() {
        return 1;
    }

    @Override
    public final void appendTo(Appendable appendable, Calendar calendar) throws IOException {
        appendable.append(this.literal);
    }
}
