/*
 * Holds a zero flag; loading the class also sets the Logger tag.
 */
package frames;

public abstract class BatteryNotLowConstants {

    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
        Logger.setTag("BatteryNotLowTracker");
    }
}
