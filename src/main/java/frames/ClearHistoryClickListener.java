/*
 * Clears history on click. It queues a TaskRunnable5 with code 10 on the background runner and,
 * without waiting for it, empties the visible list. A single ClearHistoryItem is left at the list
 * head, then the view is refreshed and the dialog dismissed.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;

import java.util.LinkedList;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final HistoryFragment owner;

    public ClearHistoryClickListener(HistoryFragment owner, MaterialDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryFragment target = owner;
        TaskRunnable5 task = new TaskRunnable5(target, 10);
        DelayedExecutor.execute(task);

        HistoryCallback presenter = target.presenter;
        // With no presenter, only the background task and the dismiss happen.
        if (presenter != null) {
            MultiCallback adapter = (MultiCallback) presenter;
            HistoryListView view1 = (HistoryListView) ((ExecutionContext) adapter.delegate).view;
            LinkedList lst = view1.entries;
            lst.clear();
            ClearHistoryItem clear = new ClearHistoryItem();
            lst.addFirst(clear);
            view1.setEntries(lst);
            view1.notifyEntriesChanged();
        }
        dialog.dismiss();
    }
}
