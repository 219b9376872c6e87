package frames;

/** What OffloadAttributes.build() settles: whether offload works for a format, and with gapless and speed changes. */
public final class OffloadSupportInfo {
    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    public OffloadSupportInfo(OffloadAttributes attributes) {
        this.formatSupported = attributes.primaryFormatSupported;
        this.gaplessSupported = attributes.secondarySupported;
        this.speedChangeSupported = attributes.tertiarySupported;
    }
}
