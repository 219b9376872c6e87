package frames;

/** A request to open the page that pageData describes. */
public final class OpenPageAction {
    public final Object pageData;

    public OpenPageAction(Object pageData) {
        this.pageData = pageData;
    }
}
