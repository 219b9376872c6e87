package frames;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The cloud drives' file drivers by drive type; a drive path (type://account/...) finds the driver
 * of its type. A type with no registered driver gives null, which callers treat as a failure.
 */
public final class FileDriverFactory {
    public static final ConcurrentHashMap<String, FileDriver> drivers = new ConcurrentHashMap<>();

    private FileDriverFactory() {
    }

    public static FileDriver getDriver(String pathOrType) {
        if (pathOrType == null) {
            return null;
        }
        int scheme = pathOrType.indexOf("://");
        return drivers.get(scheme < 0 ? pathOrType : pathOrType.substring(0, scheme));
    }
}
