package frames;

import java.io.IOException;
import java.util.Calendar;

public interface CalendarPrinter {
    void appendTo(Appendable buffer, Calendar calendar) throws IOException;

    int estimateLength();

    /** Appends a value of 0 to 99 as two digits. */
    static void appendDigits(Appendable buffer, int value) throws IOException {
        buffer.append((char) (value / 10 + '0'));
        buffer.append((char) (value % 10 + '0'));
    }

    /** Appends a value that is not negative with leading zeros up to minimumDigits. */
    static void appendFullDigits(Appendable buffer, int value, int minimumDigits) throws IOException {
        String digits = Integer.toString(value);
        for (int i = digits.length(); i < minimumDigits; i++) {
            buffer.append('0');
        }
        buffer.append(digits);
    }
}
