/*
 * The flags a trace scope is made with (TraceContext makes its scopes with none set).
 */
package frames;

public final class TraceFlags {
    public final int bits;

    public TraceFlags(int bits) {
        this.bits = bits;
    }
}
