package frames;

/** The style a laid-out element draws with (LayoutElement.getStyle). */
public class LayoutStyle {
}
