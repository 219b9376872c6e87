package frames;

/** Puts a page's list back at its saved scroll offset (ActionRunnable2 kind 21 scrolls the page's content view). */
public final class ScrollRestorer {
    public final BaseFileFragment owner;

    public ScrollRestorer(BaseFileFragment owner) {
        this.owner = owner;
    }
}
