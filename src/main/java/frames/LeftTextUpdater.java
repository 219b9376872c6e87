package frames;

import android.widget.TextView;

/** Fills the left-hand text of a pair for an index (DeferredCall kind 12). */
public interface LeftTextUpdater {
    void update(TextView textView, int index);
}
