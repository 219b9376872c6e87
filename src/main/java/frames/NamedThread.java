/*
 * A thread under a given name whose work its kind chooses: kind 3 (the storage info refresher,
 * started after a remount) reloads the storage volumes, so their state is read afresh.
 */
package frames;

public final class NamedThread extends Thread {
    public final int kind;

    public NamedThread(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            FileSelectionUtil.loadVolumes();
        }
    }
}
