/*
 * Declares date parsing from a string, from a ParsePosition, or into a supplied Calendar with a
 * success flag.
 */
package frames;

import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;

public interface DateParser extends PatternFormat {
    Date parse(String str);

    Date parse(String str, ParsePosition pos);

    boolean parse(String str, ParsePosition pos, Calendar calendar);
}
