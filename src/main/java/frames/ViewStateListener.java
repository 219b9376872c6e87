/*
 * Callbacks for a view as it slides by an offset, hides or shows.
 */
package frames;

import android.view.View;

public interface ViewStateListener {

  void onSlide(View view, float offset);

  void onHide(View view);

  void onShow(View view);
}
