/*
 * The read-only / read-write choice of a row in the mount list (kind 2): it sets the mode of the
 * row's mount entry, which the dialog's OK button compares with the mode that was read.
 */
package frames;

import android.widget.RadioGroup;

import com.esuper.file.explorer.R;

public final class ReadWriteCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FileListAdapter adapter;
    public final int kind;

    public ReadWriteCheckListener(FileListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ExecutionContext entry = ((ExecutionContext[]) adapter.data)[(Integer) group.getTag()];
        boolean readOnly = checkedId == R.id.read_only;
        entry.mode = readOnly ? "ro" : "rw";
        entry.permission = readOnly ? "" : entry.mode;
    }
}
