/*
 * Holds three offload capability flags. build checks that they are consistent, and
 * isOffloadSupported combines them.
 */
package frames;

public final class OffloadAttributes {
    public boolean tertiarySupported;
    public boolean secondarySupported;
    public boolean primaryFormatSupported;

    public OffloadAttributes(boolean primaryFormatSupported, boolean secondarySupported, boolean tertiarySupported) {
        this.primaryFormatSupported = primaryFormatSupported;
        this.secondarySupported = secondarySupported;
        this.tertiarySupported = tertiarySupported;
    }

    public OffloadSupportInfo build() {
        // The secondary and tertiary flags count only when the primary flag is true. For example,
        // (false, true, false) logs a warning and returns null, while (false, false, false) still
        // builds.
        if (this.primaryFormatSupported || (!this.secondarySupported && !this.tertiarySupported)) {
            return new OffloadSupportInfo(this);
        } else {
            ErrorLogger.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
    }

    public boolean isOffloadSupported() {
        // Requires the primary flag plus at least one of the other two.
        return (this.tertiarySupported || this.secondarySupported) && this.primaryFormatSupported;
    }

    public OffloadAttributes() {}
}
