/*
 * A screen's view binding: its views, found under one root that becomes the content.
 */
package frames;

import android.view.View;

public interface BindingRoot {
    View getRoot();
}
