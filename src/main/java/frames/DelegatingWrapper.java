/*
 * Final WrapperBase subclass that adds nothing beyond handing its WrapperSource to the superclass
 * constructor.
 */
package frames;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrapperSource wrapperSource) {
        super(wrapperSource);
    }
}
