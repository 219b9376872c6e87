/*
 * Base class of wrappers built from a WrapperSource, which it keeps.
 */
package frames;

public class WrapperBase {
    public final WrapperSource source;

    public WrapperBase(WrapperSource source) {
        this.source = source;
    }
}
