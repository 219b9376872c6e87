/*
 * The element that an SVG textPath refers to, handed out as its config (TextPathElement).
 */
package frames;

public interface ElementConfig extends ConfigData {
}
