package frames;

public final class ImageLoadRequest extends ImageRequestBase {
    public final AesGcmSivParameters source;
    public final KeyMaterial target;
    public final ByteSequence prefix;
    public final Integer sessionId;

    public ImageLoadRequest(
            AesGcmSivParameters source,
            KeyMaterial target,
            ByteSequence prefix,
            Integer sessionId) {
        this.source = source;
        this.target = target;
        this.prefix = prefix;
        this.sessionId = sessionId;
    }

    @Override
    public final ByteSequence getPrefix() {
        return this.prefix;
    }

    @Override
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Override
    public final ParametersBase getSource() {
        return this.source;
    }
}
