/*
 * Adds to the calendar printer contract a way to write an int value into an Appendable, which may
 * throw IOException.
 */
package frames;

import java.io.IOException;

public interface AppendableText extends CalendarPrinter {
    void appendTo(Appendable buffer, int value) throws IOException;
}
