/*
 * Holds a provider and six callback adapters. It exposes the provider as its holder delegate and
 * the provider's options as its ready check.
 */
package frames;

public final class SourceSet extends DelegatingHolder {
    public final SourceProvider provider;
    public final CallbackAdapter3 headerFuture;
    public final CallbackAdapter3 bodyFuture;
    public final CallbackAdapter3 footerFuture;
    public final CallbackAdapter3 metaFuture;
    public final CallbackAdapter3 thumbFuture;
    public final CallbackAdapter3 dataFuture;

    public SourceSet(
            SourceProvider provider,
            CallbackAdapter3 sizeFuture,
            CallbackAdapter3 hashFuture,
            CallbackAdapter3 metaFuture,
            CallbackAdapter3 aestheticFuture,
            CallbackAdapter3 thumbnailFuture,
            CallbackAdapter3 embeddingFuture) {
        this.provider = provider;
        // Arguments are stored by position, not by parameter name: sizeFuture goes to
        // headerFuture, hashFuture to bodyFuture, and so on, down to embeddingFuture in
        // dataFuture.
        this.headerFuture = sizeFuture;
        this.bodyFuture = hashFuture;
        this.footerFuture = metaFuture;
        this.metaFuture = aestheticFuture;
        this.thumbFuture = thumbnailFuture;
        this.dataFuture = embeddingFuture;
    }

    @Override
    public final HolderDelegate getDelegate() {
        return provider;
    }

    @Override
    public final ReadyCheck getOptions() {
        return provider.options;
    }
}
