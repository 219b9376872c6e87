package frames;

/**
 * Something that can be drawn.
 */
public interface Renderable {
}
