/*
 * Holds one view (DispatchRunnable2 kind 24 hands a text view its own text again).
 */
package frames;

import android.view.View;

public final class ViewHolder2 {
    public final View view;

    public ViewHolder2(View view) {
        this.view = view;
    }
}
