/*
 * ViewPager2 callback whose behavior is chosen by mode. In mode 0, reaching the idle scroll state
 * calls j(), and selecting a page stores the position in e and calls u.z(). In any other mode,
 * scroll states go to the superclass, and selecting a page clears the pager's focus.
 */
package frames;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends PageChangeCallback {
    public final ViewPager2 viewPager;
    public final int mode;

    public PageChangeListener(ViewPager2 viewPager, int mode) {
        super();
        this.mode = mode;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0:
                // State 0 is the idle scroll state, after the pager has settled.
                if (state == 0) {
                    viewPager.j();
                }
                return;
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                // The guard keeps z() from running again when the same page is reported twice.
                if (viewPager.e != position) {
                    viewPager.e = position;
                    viewPager.u.z();
                }
                return;
            default:
                this.viewPager.clearFocus();
                // Clearing focus failed, so move it into the pager's content.
                if (this.viewPager.hasFocus()) {
                    // Direction 2 is View.FOCUS_FORWARD.
                    this.viewPager.k.requestFocus(2);
                }
        }
    }
}
