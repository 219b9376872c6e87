/*
 * Reads the Android SDK level once, at class load, into a boxed Integer that is null wherever it
 * cannot be read.
 */
package frames;

public abstract class AndroidSdkVersion {
    public static final Integer SDK_INT;

    static {
        // Read reflectively so this also works where android.os is not available.
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }
        // A zero or negative level counts as unavailable, so callers only need a null check.
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
}
