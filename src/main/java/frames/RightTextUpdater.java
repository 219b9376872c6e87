package frames;

import android.widget.TextView;

/** Fills the right-hand text of a pair for an index (DeferredCall kind 13). */
public interface RightTextUpdater {
    void update(TextView textView, int index);
}
