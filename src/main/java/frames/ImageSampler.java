package frames;

/**
 * Marker type that the sampling strategies implement; no caller invokes anything through it.
 */
public interface ImageSampler {
}
