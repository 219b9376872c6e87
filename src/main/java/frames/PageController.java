package frames;

import androidx.fragment.app.Fragment;

/** Ties a viewer page to the fragment that shows it. */
public final class PageController {
    public final Fragment fragment;
    /** The page the fragment shows (an ImageBrowserPage for the image viewer). */
    public final Object page;

    public PageController(Fragment fragment, Object page) {
        this.fragment = fragment;
        this.page = page;
    }
}
