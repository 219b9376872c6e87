/*
 * Adapts one object to several single-method callback interfaces from different libraries. Each
 * callback casts the stored target, and usually the argument, to the type a static helper expects
 * and forwards the call. The kind field is read only by the two callbacks that pick between two
 * helpers.
 */
package frames;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class MultiFunction implements FunctionWithThrowable, com.applovin.impl.v0.c, yads.u53, ObjectTransform, yads.v40,
        com.applovin.impl.x4.b, yads.pi4, com.applovin.impl.w3.b {
    /**
     * Only the three-argument a method (5 versus any other value) and apply (0 versus any other
     * value) read kind. Every other callback ignores it.
     */
    public final int kind;
    /**
     * Each callback casts this to a different type, so a target of the wrong type fails with
     * ClassCastException when that callback runs.
     */
    public final Object target;

    public MultiFunction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int a_12(Object other) {
        return yads.v53.a((yads.b52) this.target, (yads.h53) other);
    }

    @Override
    public Object a_13(Object value) {
        return com.applovin.impl.y3.c((Long) this.target, (Long) value);
    }

    @Override
    public String a_11() {
        return yads.xh3.a((yads.xh3) this.target);
    }

    @Override
    public void a(com.applovin.impl.v0.b state) {
        com.applovin.impl.v0.a((com.applovin.impl.v0) this.target, state);
    }

    @Override
    public void a(boolean success, Object first, Object second) {
        // The default branch casts both objects to Void, so it succeeds only when both are null.
        switch (this.kind) {
            case 5: {
                com.applovin.impl.x4.b((com.applovin.impl.x4.a) this.target, success, first, second);
                break;
            }
            default: {
                com.applovin.impl.y1.l((com.applovin.impl.y1) this.target, success, (Void) first, (Void) second);
                break;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 0 expects a LocationManager argument, and every other kind expects an m5.
        switch (this.kind) {
            case 0: {
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.target,
                        (LocationManager) value);
            }
            default: {
                return com.applovin.impl.v7.e1((com.applovin.impl.v7) this.target, (com.applovin.impl.m5) value);
            }
        }
    }

    @Override
    public void e() {
        yads.vl4.a((yads.gn) this.target);
    }
}
