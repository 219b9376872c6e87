package frames;

/** Fits a shape inside a border. */
public interface InsetTransform {
    void applyInsetTransform(ShapePath shape);
}
