package frames;

import java.util.ArrayList;

/** The entries that one storage analysis has found, shared by the scans that fill it. */
public final class AnalysisResult extends ArrayList<Object> {
}
