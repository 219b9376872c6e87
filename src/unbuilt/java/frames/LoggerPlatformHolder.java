/*
 * Chooses one LoggingPlatform once, in a static initializer. It uses the bundled PlatformProvider
 * instance if that class loads, and otherwise the first of three named classes that can be built
 * by reflection. If all fail, their errors form the message of an IllegalStateException, which
 * makes class initialization fail.
 */
package frames;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerPlatformHolder {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform found = null;
        try {
            found = PlatformProvider.instance;
        } catch (NoClassDefFoundError e) {
            // The bundled platform is missing; fall back to the known class names.
        }
        // Also reached when PlatformProvider.instance loads but is null.
        if (found == null) {
            StringBuilder errors = new StringBuilder();
            int i = 0;
            while (true) {
                // Only the first three CLASS_NAMES entries are ever tried.
                if (i >= 3) {
                    throw new IllegalStateException(errors.insert(0, "No logging platforms found:").toString());
                }
                String className = LoggingPlatform.CLASS_NAMES[i];
                try {
                    // Uses the public no-argument constructor; any Throwable, including linkage
                    // errors, moves on to the next name.
                    found = (LoggingPlatform) Class.forName(className).getConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    break;
                } catch (Throwable e) {
                    Throwable cause = e;
                    errors.append('\n');
                    errors.append(className);
                    errors.append(": ");
                    // Constructor exceptions are unwrapped so the message shows the real cause.
                    if (cause instanceof InvocationTargetException) {
                        cause = cause.getCause();
                    }
                    errors.append(cause);
                    i++;
                }
            }
        }
        platform = found;
    }
}
