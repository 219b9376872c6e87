/*
 * Clears HomeFragment's scrollable flag once a downward scroll comes to rest.
 */
package frames;

class HomeScrollListener extends HomeFragment.ScrollEndListener {
    final HomeFragment homeFragment;

    HomeScrollListener(HomeFragment homeFragment) {
        // The qualified super call supplies the enclosing instance that the inner
        // ScrollEndListener requires.
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    void onScrollEnd() {
        if (homeFragment.getScrollable()) {
            homeFragment.setScrollable(false);
        }
    }
}
