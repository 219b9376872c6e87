/*
 * Holds the channel buffer size. It is read once at class load from the named system property
 * through systemProp, with 64, 1 and 2147483646 passed along.
 */
package frames;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER;

    static {
        String key = "kotlinx.coroutines.channels.defaultBuffer";
        int i;
        long defVal = kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, 64L, 1L, 2147483646L);
        i = (int) defVal;
        DEFAULT_BUFFER = i;
    }
}
