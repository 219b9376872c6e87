package frames;

/** What a laid-out element shows (LayoutElement.getContent). */
public class LayoutContent {
}
