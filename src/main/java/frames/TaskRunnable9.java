/*
 * Runnable with four jobs chosen by kind. Each constructor fixes kind and reuses the generic
 * fields items, names, extras, owner and count for its own arguments. Kind 0 writes an open-count
 * record to a database, kind 1 diffs a list state's old and new lists and hands the result to its
 * executor, and kind 2 copies transition names
 * onto two view lists. Any other kind delivers a status, error, body and headers to a request's
 * ResponseCallback.
 */
package frames;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TaskRunnable9 implements Runnable {
    public final int kind;
    public final int count;
    public final Object items;
    public final Object names;
    public final Object extras;
    public final Object owner;

    /**
     * Kind 2: all four lists need at least count entries. Views are paired by position with
     * viewNames, and otherViews with otherNames.
     */
    public TaskRunnable9(int count, ArrayList views, ArrayList viewNames, ArrayList otherViews, ArrayList otherNames) {
        this.kind = 2;
        this.count = count;
        this.items = views;
        this.names = viewNames;
        this.extras = otherViews;
        this.owner = otherNames;
    }

    /**
     * Kind 3: status is kept in count, and run passes every value back to the callback unchanged.
     */
    public TaskRunnable9(RequestHandle request, int status, Exception error, byte[] body, Map headers) {
        this.kind = 3;
        this.items = request;
        this.count = status;
        this.names = error;
        this.extras = body;
        this.owner = headers;
    }

    /**
     * Kind 1: index is kept in count, and run passes this whole runnable to TocWork.
     */
    public TaskRunnable9(TocState state, List first, List second, int index, Runnable callback) {
        this.kind = 1;
        this.owner = state;
        this.items = first;
        this.names = second;
        this.count = index;
        this.extras = callback;
    }

    /**
     * Kind 0: count is the value written to the record's count column.
     */
    public TaskRunnable9(OpenRecordStore store, String pkgName, String activityName, String extension, int count) {
        this.kind = 0;
        this.owner = store;
        this.items = pkgName;
        this.names = activityName;
        this.extras = extension;
        this.count = count;
    }

    @Override
    public final void run() {
        int row;
        DiffUtil.DiffResult future;
        ContentValues cv;
        String helpClsname;
        String escapedExtension;
        switch (this.kind) {
            case 0: {
                OpenRecordStore recorder = (OpenRecordStore) this.owner;
                // The store is opened before db is used and closed at the end of this branch.
                recorder.open();
                long time = System.currentTimeMillis();

                cv = new ContentValues();
                cv.put("pkgName", (String) this.items);

                cv.put("activityName", (String) this.names);

                cv.put("extension", (String) this.extras);

                cv.put("count", this.count);

                // Milliseconds since the epoch, taken once and written as lastTime.
                cv.put("lastTime", time);
                // replace writes the row first. The update below matches on activityName and
                // extension, and insert runs only when that update changes no row.
                recorder.db.replace("openRecCount", null, cv);

                // Values are SQL-quoted because they are placed into the where clause as text
                // rather than bound; for example, it's becomes 'it''s'.
                helpClsname = DatabaseUtils.sqlEscapeString((String) this.names);
                escapedExtension = DatabaseUtils.sqlEscapeString((String) this.extras);
                row = recorder.db.update("openRecCount", cv, "activityName=" + helpClsname + " and extension=" + escapedExtension, null);
                if (row <= 0) {
                    recorder.db.insert("openRecCount", null, cv);
                }

                recorder.close();
                return;
            }

            case 1: {

                // The lists are compared here (DiffUtil), and the result is applied on TocState's
                // executor through TaskRunnable6 with selector 13 and false.
                future = DiffUtil.calculateDiff(new TocWork(this));

                ((TocState) this.owner).executor.execute(new TaskRunnable6(this, 13, future, false));
                return;
            }

            case 2: {
                // Each of the four lists must hold at least count entries, or get throws
                // IndexOutOfBoundsException partway through the loop.
                for (int i = 0; i < this.count; i++) {
                    View view = (View) ((ArrayList) this.items).get(i);
                    String name = (String) ((ArrayList) this.names).get(i);
                    androidx.core.view.ViewCompat.setTransitionName(view, name);
                    androidx.core.view.ViewCompat.setTransitionName((View) ((ArrayList) this.extras).get(i), (String) ((ArrayList) this.owner).get(i));
                }
                return;
            }

            default: {
                RequestHandle request = (RequestHandle) this.items;
                request.callback.onResponse(request.request, this.count, (Exception) this.names, (byte[]) this.extras, (Map) this.owner);
                return;
            }
        }
    }
}
