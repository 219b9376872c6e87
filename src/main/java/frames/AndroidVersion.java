/*
 * Reads the SDK level once, at class load, through reflection, so loading never depends on
 * android.os.Build. sdkVersion stays null when the lookup fails, returns a non-Integer or is not
 * positive.
 */
package frames;

public abstract class AndroidVersion {
    public static final Integer sdkVersion;

    static {
        Integer sdk = null;

        Integer sdkInt = null;
        try {
            final Class<?> clazz = Class.forName("android.os.Build$VERSION");
            final Object fld = clazz.getField("SDK_INT").get(null);
            sdkInt = fld instanceof Integer ? (Integer) fld : null;
        } catch (Throwable ignore) {
        }
        if (sdkInt != null) {
            if (sdkInt.intValue() > 0) {
                sdk = sdkInt;
            }
        }
        sdkVersion = sdk;
    }
}
