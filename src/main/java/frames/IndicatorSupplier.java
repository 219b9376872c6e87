/*
 * Places a tab layout's selection indicator between the tab it leaves and the tab it moves to.
 */
package frames;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public interface IndicatorSupplier {
    void setTabIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator);
}
