/*
 * Callback that casts the received value to yads.ie and passes it, with the stored owner, index
 * and offset, to yads.nh0.a. The two constructors differ only in parameter order, and each sets
 * mode to record which order to use.
 */
package frames;

public final class CallbackInvoker implements yads.d03 {
    // 0 and 1 pick the argument order passed on to yads.nh0.a
    public final int mode;
    public final yads.ge owner;
    public final int index;
    public final long offset;

    public CallbackInvoker(yads.ge owner, int index, long offset) {
        this.mode = 1;
        this.owner = owner;
        this.index = index;
        this.offset = offset;
    }

    public CallbackInvoker(yads.ge owner, long offset, int index) {
        this.mode = 0;
        this.owner = owner;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public final void invoke(Object value) {
        // Mode 0 calls the overload that takes offset before index. Mode 1, and any other value,
        // calls the one that takes index first.
        switch (this.mode) {
            default: {
                long offset = this.offset;
                yads.ie result = (yads.ie)value;
                yads.nh0.a(this.owner, this.index, offset, result);
                return;
            }
            case 0: {
                int index = this.index;
                yads.ie result = (yads.ie)value;
                yads.nh0.a(this.owner, this.offset, index, result);
                break;
            }
        }
    }
}
