package frames;

/** A parent fragment that opens pages for its child pages (FragmentClickListener). */
public interface PageNavigator {
    void navigate(OpenPageAction action);
}
