/*
 * Immutable holder for a single crash context provider.
 */
package frames;

public final class CrashContextHolder {
    public final CrashContext provider;

    public CrashContextHolder(CrashContext provider) {
        this.provider = provider;
    }
}
