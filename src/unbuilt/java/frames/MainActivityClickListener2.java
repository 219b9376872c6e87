/*
 * Click handler for a home tab item: it reaches the main activity through the item's tab config
 * and host and calls onTabAction.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.MainActivity;

public final class MainActivityClickListener2 implements View.OnClickListener {
  public final HomeTabItemHolder owner;

  public MainActivityClickListener2(HomeTabItemHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    HomeTabConfig config = this.owner.tabConfig;
    int position = config.position;
    MainActivity activity = config.host.activity;
    // Nothing happens while the host has no activity attached.
    if (activity == null) {
      return;
    }
    activity.onTabAction();
  }
}
