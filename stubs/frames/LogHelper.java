/*
 * Stand-in for the zoom image library's logger holder (the library is not served by a registry):
 * its tag and the lowest level it writes.
 */
package frames;

import com.github.drarilio.zoomimage.util.Logger$Level;

public final class LogHelper {
    public final String tag;
    public Logger$Level level = Logger$Level.Info;

    public LogHelper(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(Logger$Level at) {
        return at.ordinal() >= level.ordinal();
    }
}
