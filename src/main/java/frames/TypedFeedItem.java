package frames;

/** A feed card made with its view type and id, such as the analyzer's empty-list card. */
public class TypedFeedItem extends FeedItem {
    public TypedFeedItem(int viewType, int id) {
        this.viewType = viewType;
        this.id = id;
    }
}
