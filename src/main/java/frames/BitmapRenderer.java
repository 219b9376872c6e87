/*
 * Draws into the canvas of a render context with a bitmap of its own.
 */
package frames;

public interface BitmapRenderer {
    void drawWithBitmap(RenderContext context);
}
