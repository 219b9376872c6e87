/*
 * Immutable holder for a single crash context provider.
 */
package frames;

public final class ProviderHolder2 {
    public final CrashContext provider;

    public ProviderHolder2(CrashContext provider) {
        this.provider = provider;
    }
}
