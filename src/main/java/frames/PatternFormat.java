/*
 * Getters for a format's pattern string, Locale and TimeZone.
 */
package frames;

import java.util.Locale;
import java.util.TimeZone;

public interface PatternFormat {

  Locale getLocale();

  String getPattern();

  TimeZone getTimeZone();
}
