/*
 * Exposes the stored key payload as the delegate and its keyHolder as the ready check.
 */
package frames;

public final class FetchHolder extends DelegatingHolder {
    public final EcKeyPayload source;
    public final CallbackAdapter3 handler;

    public FetchHolder(EcKeyPayload ecKeyPayload, CallbackAdapter3 callbackAdapter3) {
        this.source = ecKeyPayload;
        this.handler = callbackAdapter3;
    }

    @Override
    public final HolderTarget getDelegate() {
        return this.source;
    }

    @Override
    public final ReadyCheck getReadyCheck() {
        return this.source.keyHolder;
    }
}
