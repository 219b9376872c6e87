/*
 * Binds a task and an index at construction. On invoke it casts the argument to yads.d24 and
 * passes all three to rw1.a when mode is 0, or to rw1.b for any other mode.
 */
package frames;

public final class ImageTaskRunner implements yads.d03 {
    public final int mode;
    public final yads.x14 task;
    public final int index;

    public ImageTaskRunner(yads.x14 task, int index, int mode) {
        this.mode = mode;
        this.task = task;
        this.index = index;
    }

    @Override // yads.d03
    public final void invoke(Object o) {
        int mode = this.mode;
        int index = this.index;
        yads.x14 task = this.task;
        yads.d24 p = (yads.d24) o;
        switch (mode) {
            case 0:
                yads.rw1.a(task, index, p);
                return;
            default:
                yads.rw1.b(task, index, p);
                return;
        }
    }
}
