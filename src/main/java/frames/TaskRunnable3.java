/*
 * A Runnable that calls one of three methods on a yads.o74 target chosen by kind: 0 runs g, 1 runs
 * e, and any other value runs f.
 */
package frames;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final yads.o74 target;

    /**
     * The constructor takes the target before the kind, in the opposite order to the fields.
     */
    public TaskRunnable3(yads.o74 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        yads.o74 target = this.target;
        switch (kind) {
            case 0: {
                target.g();
                break;
            }
            case 1: {
                target.e();
                break;
            }
            default: {
                target.f();
            }
        }
    }
}
