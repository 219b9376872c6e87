package androidx.fragment.app;

import java.util.ArrayList;

/**
 * A container's controller of fragment special effects (ActionRunnable2 kind 12 removes a finished
 * operation from both lists): the operations waiting to run (b) and those running (c_3). The
 * library keeps its own controller's lists package-private.
 */
public class i {
    public final ArrayList<z> b = new ArrayList<>();
    public final ArrayList<z> c_3 = new ArrayList<>();
}
