package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

/** A running worker of frames.WorkProcessor: the spec of the work it runs (a_10). */
public final class e {
    public final WorkSpec a_10;

    public e(WorkSpec spec) {
        this.a_10 = spec;
    }
}
