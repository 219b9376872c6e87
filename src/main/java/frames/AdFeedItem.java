package frames;

/** The ad card of the feed list (FeedAdapter's view type 16); it drops out once the user owns the app. */
public class AdFeedItem extends FeedItem {

    public AdFeedItem() {
        viewType = 16;
        loaded = true;
    }
}
