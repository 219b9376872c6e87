/*
 * Callback that adjusts a page view according to its current position value.
 */
package frames;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float position);
}
