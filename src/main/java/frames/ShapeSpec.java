package frames;

/**
 * A preset shape: its type number and its adjust values, each a fraction of the shorter side.
 */
public class ShapeSpec {
    public int shapeType;
    public Float[] adjustValues;
}
