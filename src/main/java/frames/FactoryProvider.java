/*
 * Creates a new object bound to the Application in the owner's payload on every get call:
 * kind 0 gives an AppBoundComponent and any other kind an AppBoundService. The payload must be an
 * Application, or the cast throws ClassCastException.
 */
package frames;

import android.app.Application;

public final class FactoryProvider implements InstanceProvider {
    public final int kind;
    public final TaggedHolder owner;

    public FactoryProvider(final TaggedHolder owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final TaggedHolder owner = this.owner;
        switch (kind) {
            case 0: {
                return new AppBoundComponent((Application)owner.payload);
            }
            default: {
                return new AppBoundService((Application)owner.payload);
            }
        }
    }
}
