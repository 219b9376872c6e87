/*
 * Async step in an engine start-up chain; the mode picks whether it handles a success value or a
 * failure. In mode 0, non-null metadata entries are merged into the owner's state list under that
 * state's lock. The metadata is then checked by owner.c: if it passes, the chain continues with
 * owner.d.b() into EngineInitStep 0, and if not, a skip event is logged and an exception is
 * thrown. In the other mode, the chain continues through owner.d.d() when owner.m is set;
 * otherwise the error is passed on unchanged.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

public final class MetadataFutureFunction implements FutureFunction {
    public final int mode;
    public final ads_mobile_sdk.a63 owner;

    public MetadataFutureFunction(ads_mobile_sdk.a63 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int mode = this.mode;
        ads_mobile_sdk.a63 owner = this.owner;
        switch (mode) {
            case 0:
                ads_mobile_sdk.rm2 metadata = (ads_mobile_sdk.rm2) obj;
                if (metadata != null) {
                    ads_mobile_sdk.qm1 state = owner.a;
                    ProtoList entries = metadata.o();
                    // Holding state.n keeps the read, optional replacement and append of the list
                    // together as one step.
                    synchronized (state.n) {
                        ads_mobile_sdk.au0 builder = state.q;
                        builder.b();
                        ads_mobile_sdk.s7 message = (ads_mobile_sdk.s7) builder.b;
                        ProtoList current = ads_mobile_sdk.s7.c(message);
                        // When flag a is false, the list is first replaced with the result of a(c
                        // * 2), so c = 4 asks for 8, and the entries are then appended to that
                        // replacement.
                        if (!((ads_mobile_sdk.j) current).a) {
                            ads_mobile_sdk.jb1 list = (ads_mobile_sdk.jb1) current;
                            ads_mobile_sdk.s7.m(message, list.a(list.c * 2));
                        }
                        ads_mobile_sdk.au0.a(entries, ads_mobile_sdk.s7.c(message));
                    }
                }
                // Null metadata skips the merge above but still reaches this check.
                if (owner.c.b(metadata)) {
                    return com.google.common.util.concurrent.l.i(owner.d.b(), new EngineInitStep(owner, 0),
                            com.google.common.util.concurrent.n.a());
                }
                owner.h.b(ads_mobile_sdk.yk0.EVENT_ID_ORCAS_ENGINE_INIT_SKIP_INVALID_METADATA);
                // Throwing inside an async function makes the returned future fail with this
                // exception.
                throw new ads_mobile_sdk.y53(1);
            default:
                Throwable error = (Throwable) obj;
                if (owner.m) {
                    return com.google.common.util.concurrent.l.i(owner.d.d(), new EngineInitStep(owner, 1),
                            com.google.common.util.concurrent.n.a());
                }
                return com.google.common.util.concurrent.l.d(error);
        }
    }
}
