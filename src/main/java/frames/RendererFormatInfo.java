package frames;

/** A renderer's support for the format it was given (a media3 format support code). */
public final class RendererFormatInfo {
    public int formatSupport;
}
