/*
 * A callback that passes its argument, cast to yads.ie, with the stored target and flag to one of
 * three static yads.nh0 methods chosen by kind: 0 picks b, 1 picks a, and any other value picks c.
 */
package frames;

public final class ArgsDispatcher implements yads.d03 {
    public final int kind;
    public final yads.ge target;
    public final boolean flag;

    public ArgsDispatcher(int kind, yads.ge target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object argument) {
        switch (kind) {
            case 0: {
                yads.nh0.b(target, flag, (yads.ie) argument);
                break;
            }
            case 1: {
                yads.nh0.a(target, flag, (yads.ie) argument);
                break;
            }
            default: {
                yads.nh0.c(target, flag, (yads.ie) argument);
            }
        }
    }
}
