/*
 * Callback adapter that casts the invoked object to yads.ie. It passes that object with the stored
 * source, target and handler to one of three static yads.nh0 functions, chosen by mode.
 */
package frames;

public final class ResultHandler implements yads.d03 {
    public final yads.ge source;
    public final yads.m03 target;
    public final yads.h73 handler;
    public final int mode;

    public ResultHandler(yads.ge source, yads.m03 target, yads.h73 handler, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                yads.nh0.c(this.source, this.target, this.handler, (yads.ie) obj);
                break;
            case 1:
                yads.nh0.a(this.source, this.target, this.handler, (yads.ie) obj);
                break;
            // Any mode other than 0 or 1 routes here; an argument that is not a yads.ie throws
            // ClassCastException in every branch.
            default:
                yads.nh0.b(this.source, this.target, this.handler, (yads.ie) obj);
                break;
        }
    }
}
