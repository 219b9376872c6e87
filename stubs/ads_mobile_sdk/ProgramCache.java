/*
 * Stand-in for an internal type of Google's ads SDK (no registry serves it): its cache of
 * downloaded programs under a root folder. No program is ever downloaded here, so getProgram finds
 * none, and the events it would log go nowhere.
 */
package ads_mobile_sdk;

import java.io.File;

public class ProgramCache {
    public final EventLogger eventLogger = new EventLogger();
    private final File rootDir;

    public ProgramCache(File rootDir) {
        this.rootDir = rootDir;
    }

    public PayloadBuilder getProgram(int slot) {
        return null;
    }

    public File getRootDir() {
        return rootDir;
    }

    public static class EventLogger {
        public void logEvent(EventId event) {
        }
    }
}
