/*
 * The paths a trash scan reported, as the clean screen records them (at most about a hundred).
 */
package frames;

import java.util.ArrayList;

public final class ScanPathRecorder {
    public static final ArrayList scannedPaths = new ArrayList();
}
