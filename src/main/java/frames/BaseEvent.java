package frames;

/**
 * Common base of BaseHolder, AbstractRequest and UpdaterHelper; as a spreadsheet's reader it is
 * asked to stop once the sheet loader is closed.
 */
public abstract class BaseEvent {
    public volatile boolean closeRequested;

    public void requestClose() {
        closeRequested = true;
    }
}
