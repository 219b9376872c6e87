/*
 * Click handler for a home tab item's close button: it reaches the main activity through the
 * item's strip and closes the tab at the item's position.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.MainActivity;

public final class TabCloseClickListener implements View.OnClickListener {
  public final HomeTabItemHolder owner;

  public TabCloseClickListener(HomeTabItemHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    int position = this.owner.request.position;
    MainActivity activity = (MainActivity) this.owner.tabStrip.activity;
    // Nothing happens while the host has no activity attached.
    if (activity == null) {
      return;
    }
    activity.closeTab(position);
  }
}
