package frames;

/** Sets the text of the row at an index (DeferredCall kind 2 hands it on the main thread). */
public interface TextUpdater {
    void updateText(int index, CharSequence text);
}
