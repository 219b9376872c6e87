package frames;

import java.util.ArrayList;

/** The local storage roots the analysis screen found on its last start. */
public final class AnalysisRootStore {
    public static final ArrayList paths = new ArrayList();
}
