/*
 * Serves many library callback interfaces from one class. The kind passed to the constructor
 * decides which static helper answers in a_12, a(Bundle), a(Object) and a(List). The remaining
 * callbacks ignore kind. A set of static helpers throws exceptions built from a message and
 * values.
 */
package frames;

import android.os.Bundle;

import com.quarilin.ads.quality.base.AdQualityVerificationIncidentListener;

import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Implements several library callbacks; {@link #kind} selects the helper that handles a call.
 *
 */
public final class ObjectDispatcher implements yads.t40, yads.z95, yads.nu_2, yads.v11, io.appmetrica.analytics.impl.u6,
        yads.mz1, yads.u53, yads.c03, AdQualityVerificationIncidentListener {
    /**
     * Fixed at construction; any kind without a matching case takes the default branch of each
     * switch. For example, in a_12 kind 9 calls v53.a, and every other kind calls v53.b.
     */
    public final int kind;

    public ObjectDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The text is the message followed directly by both values with no separator, so message "x=",
     * first 1 and second 2 give "x=12".
     */
    public static void throwIllegalState(Object first, Object second, String message) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalStateFor(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwSecurityException(String message) {
        try {
            // The checked exception is caught at once by the block below and rethrown unchanged,
            // so it escapes a method that declares no throws clause.
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; its RuntimeException return type only lets
            // this line compile as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    @Override
    public int a_12(Object o) {
        int kind = this.kind;
        yads.h53 h53 = (yads.h53) o;
        switch (kind) {
            case 9:
                return yads.v53.a(h53);
            default:
                return yads.v53.b(h53);
        }
    }

    @Override
    public yads.ou a(Bundle bundle) {
        switch (this.kind) {
            case 4:
                return yads.uz3.b(bundle);
            case 20:
                return yads.w10.a(bundle);
            default:
                return yads.w63.a(bundle);
        }
    }

    @Override
    public boolean a(Object o) {
        switch (this.kind) {
            case 1:
                return yads.ui1.a(((Double) o).doubleValue());
            case 11:
                return yads.vb1.c(((Long) o).longValue());
            case 13:
                return yads.vb1.a(((Double) o).doubleValue());
            case 14:
                return yads.vb1.a(((Long) o).longValue());
            case 15:
                return yads.vb1.b(((Long) o).longValue());
            case 16:
                return yads.vp1.a((Long) o);
            case 17:
                return yads.vp1.b((Long) o);
            case 18:
                return yads.vp1.c((Long) o);
            case 21:
                return yads.w41.a(((Double) o).doubleValue());
            case 22:
                return yads.w41.a(((Long) o).longValue());
            case 23:
                return yads.w41.b(((Long) o).longValue());
            case 24:
                return yads.w41.c(((Long) o).longValue());
            default:
                return yads.wl1.a((Double) o);
        }
    }

    @Override
    public boolean a(Throwable th) {
        return io.appmetrica.analytics.impl.v2.a(th);
    }

    @Override
    public boolean a(List list) {
        switch (this.kind) {
            case 12:
                return yads.vb1.a(list);
            default:
                return yads.w41.a(list);
        }
    }

    /**
     * Ignores kind and always hands the argument, cast to th4, to uh4.a.
     */
    public void b(Object o) {
        yads.uh4.a((yads.th4) o);
    }

    @Override
    public yads.hz1[] b() {
        return yads.v42.a();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the Throwable is thrown
        // as it is, checked or not.
        throw (T) thrown;
    }
}
