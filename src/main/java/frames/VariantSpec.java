package frames;

/** Builds a component from what a container holds: RecallOfferManager hands out its executor. */
public interface VariantSpec {
    Object provideExecutor(BundleSource source);
}
