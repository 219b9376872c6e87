/*
 * Holds DEFAULT_VALUE 0 and HOUR_MILLIS, one hour in milliseconds; loading the class also creates
 * a log tag.
 */
package frames;

public abstract class WorkConstants {
    public static final int DEFAULT_VALUE;

    public static final long HOUR_MILLIS;

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
        HOUR_MILLIS = 3600000L;
    }
}
