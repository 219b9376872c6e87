/*
 * Shared stateless Function that casts its argument to zzoh and returns its g field; any other
 * argument type throws ClassCastException.
 */
package frames;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class EventFieldExtractor implements Function {
    public static final EventFieldExtractor INSTANCE = new EventFieldExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((zzoh) obj).g;
    }
}
