/*
 * The text element that a tspan belongs to (TspanNode.owner), handed out as the tspan's config.
 */
package frames;

public interface TextRootNode extends ConfigData {
}
