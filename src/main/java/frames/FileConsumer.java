/*
 * Consumer that casts its argument to File and passes it to jg.a.
 */
package frames;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer {
    @Override
    public final void consume(Object obj) {
        io.appmetrica.analytics.impl.jg.a((File) obj);
    }
}
