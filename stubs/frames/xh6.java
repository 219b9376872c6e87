/*
 * Stand-in for a component of the crash reporting SDK (Firebase, not rebuilt): a provided value
 * with the context it runs in.
 */
package frames;

public final class xh6 {
    public final us value;
    public final qa1 context;

    public xh6(us value, qa1 context) {
        this.value = value;
        this.context = context;
    }
}
