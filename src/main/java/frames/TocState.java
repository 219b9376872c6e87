/*
 * A list shown through an adapter whose changes are worked out off the main thread: the current
 * items (and a read-only view of them), the generation of the newest change, the callback that
 * hears each insert, removal, move and change, and the executor that puts a finished diff back on
 * the main thread (TaskRunnable9 kind 1, TaskRunnable6 kind 13).
 */
package frames;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class TocState {
    public final ListUpdateCallback updateCallback;
    public final Executor executor;
    /** Tells whether two items are the same row and have the same contents, for the diff. */
    public DiffUtil.ItemCallback itemCallback;
    public int generation;
    public List items;
    public List readOnlyItems = Collections.emptyList();

    public TocState(ListUpdateCallback updateCallback, Executor executor) {
        this.updateCallback = updateCallback;
        this.executor = executor;
    }

    /** Called once the items are replaced; runs the change's commit callback, if any. */
    public void onListChanged(List previous, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
