/*
 * Reference subclass that carries an extra volatile value, null until assigned. getValue returns
 * that value rather than the referent.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public class ValueHoldingReference extends ReferenceBase {
    public volatile Object value = null;

    public ValueHoldingReference(ReferenceQueue referenceQueue, Object referent, int hash) {
        super(referenceQueue, referent, hash);
    }

    @Override // frames.ReferenceBase
    public final Object getValue() {
        return this.value;
    }
}
