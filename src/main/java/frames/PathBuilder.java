/*
 * Receives path drawing commands: move, line, quadratic and cubic curves, an elliptical arc with
 * large-arc and sweep flags, and close.
 */
package frames;

public interface PathBuilder {

    void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void lineTo(float x, float y);

    void close();
}
