/*
 * Passes each click to owner.a, calling invoke only when a is set; otherwise the click is ignored.
 */
package frames;

import android.view.View;

/**
 * OnClickListener wrapper.
 */
public final class ClickForwarder implements View.OnClickListener {
  public final ads_mobile_sdk.iu owner;

  public ClickForwarder(ads_mobile_sdk.iu owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    if (owner.a != null) {
      owner.a.invoke();
    }
  }
}
