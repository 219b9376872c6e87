/*
 * Runnable that passes its stored target to one of three static methods of yads.e84, chosen by
 * kind: 0 calls a, 1 calls b, and any other value calls c.
 */
package frames;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final yads.e84 target;

    public ActionRunnable(yads.e84 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.e84.a(this.target);
                break;
            case 1:
                yads.e84.b(this.target);
                break;
            default:
                yads.e84.c(this.target);
                break;
        }
    }
}
