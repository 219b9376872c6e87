package frames;

/**
 * A card of the feed list (FeedAdapter): its view type and id, its title, whether its content has
 * loaded (a spinner shows until then), whether its work has finished (the list then drops it) and
 * whether the placeholder card shows.
 */
public class FeedItem {
    public int viewType;
    public int id;
    public String title;
    public boolean loaded;
    public boolean finished;
    public boolean visible;
}
