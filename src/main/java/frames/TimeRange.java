/*
 * Immutable pair of start and end times in milliseconds, parsed from a range string. parse
 * requires RANGE_PATTERN to match the whole value, reads group 1 as the start, either the word now
 * for 0 or a number of seconds, and reads the optional group 2 as the end in seconds. A missing
 * end is stored as a sentinel, and a malformed value or an end earlier than the start raises
 * ParserException.
 */
package frames;

import androidx.media3.common.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeRange {
  /**
   * Starts at 0 with no end.
   */
  public static final TimeRange ZERO = new TimeRange(0, -9223372036854775807L);
  public static final Pattern RANGE_PATTERN = Pattern.compile("");
  public final long startMs;
  public final long endMs;

  public TimeRange(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  public static TimeRange parse(String value) throws ParserException {
    Matcher matcher = RANGE_PATTERN.matcher(value);
    boolean matches = matcher.matches();
    Pattern linePattern = SdpPatterns.LINE_PATTERN;
    if (!matches) {
      throw ParserException.createForMalformedManifest(value, null);
    }
    String startGroup = matcher.group(1);
    if (startGroup == null) {
      throw ParserException.createForMalformedManifest(value, null);
    }
    String deviceInfo = MediaUtil.DEVICE_INFO;
    // Seconds are scaled in float and truncated by the cast; example: 2.5 gives 2500.
    long startMs = startGroup.equals("now") ? 0
            : (long) (Float.parseFloat(startGroup) * 1000.0F);
    // Stays at this sentinel when group 2 is absent, giving an open-ended range.
    long endMs = -9223372036854775807L;
    String endGroup = matcher.group(2);
    if (endGroup != null) {
      float endTime;
      try {
        endTime = Float.parseFloat(endGroup);
      } catch (NumberFormatException e) {
        // The parse failure is kept as the cause and reported with endGroup rather than the whole
        // value.
        throw ParserException.createForMalformedManifest(endGroup, e);
      }
      endMs = (long) (endTime * 1000.0F);
      // Example: start 10 and end 5 give 10000 > 5000 and throw; an end equal to the start is
      // allowed.
      if (endMs < startMs) {
        throw ParserException.createForMalformedManifest(value, null);
      }
    }
    return new TimeRange(startMs, endMs);
  }
}
