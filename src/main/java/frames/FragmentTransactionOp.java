/*
 * Record of one fragment operation: its op code, fragment, four animation ids, an add flag, and
 * old and new lifecycle states. The three-argument constructor sets addOp to true and the
 * two-argument one sets it to false; both start the old and new states at RESUMED. The no-argument
 * constructor leaves every field at its default, so the states are null.
 */
package frames;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int opCode;
    public Fragment fragment;
    public boolean addOp;
    public Lifecycle.State newState;
    public Lifecycle.State oldState;

    public FragmentTransactionOp(int opCode, Fragment fragment, int flag) {
        this.opCode = opCode;
        this.fragment = fragment;
        this.addOp = true;
        this.oldState = this.newState = Lifecycle.State.RESUMED;
    }

    public FragmentTransactionOp(Fragment fragment, int opCode) {
        this.opCode = opCode;
        this.fragment = fragment;
        this.addOp = false;
        this.oldState = this.newState = Lifecycle.State.RESUMED;
    }

    public FragmentTransactionOp() {
    }
}
