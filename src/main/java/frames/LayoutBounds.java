package frames;

/** The bounds a laid-out element takes on its page (LayoutElement.getBounds). */
public class LayoutBounds {
}
