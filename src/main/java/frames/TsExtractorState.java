package frames;

import android.util.SparseArray;

/**
 * A transport stream extractor as its program table readers see it: the mode ({@code a}; 2 keeps
 * the program association table's reader), the section readers by PID ({@code i}) and the count
 * of program map tables still to read ({@code o}).
 */
public final class TsExtractorState {
    public static final int MODE_HLS = 2;

    public final int a;
    public final SparseArray i = new SparseArray<>();
    public int o;

    public TsExtractorState(int mode) {
        this.a = mode;
    }
}
