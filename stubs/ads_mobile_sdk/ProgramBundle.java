/*
 * Stand-in for an internal type of Google's ads SDK (no registry serves it): a cached program's
 * info with its program file, folder and optimized file, held as given.
 */
package ads_mobile_sdk;

import java.io.File;

public class ProgramBundle {
    public final PayloadBuilder.Info info;
    public final File programFile;
    public final File directory;
    public final File optimizedFile;

    public ProgramBundle(PayloadBuilder.Info info, File programFile, File directory, File optimizedFile) {
        this.info = info;
        this.programFile = programFile;
        this.directory = directory;
        this.optimizedFile = optimizedFile;
    }
}
