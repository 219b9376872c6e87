package frames;

import java.io.IOException;
import java.util.Calendar;

public interface CalendarPrinter {
    void appendTo(Appendable buffer, Calendar calendar) throws IOException;

    int estimateLength();
}
