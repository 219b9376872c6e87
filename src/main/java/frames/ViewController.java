/*
 * A list shown on a screen whose data reloads in the background (TaskRunnable6 kind 18): once its
 * refreshables have reloaded, UiTask kind 19 redraws the list on the screen's thread.
 */
package frames;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewController {
    public final Activity activity;
    public final RecyclerView.Adapter adapter;

    public ViewController(Activity activity, RecyclerView.Adapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
