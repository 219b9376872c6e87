/*
 * Click handler that opens a dialog holding a paged grid for the owning editor. A DialogHolder is
 * created before the dialog exists so the item listener, the adapter's dispatcher and the close
 * button can all refer to it. Its dialog field stays null until builder.show() returns. The grid
 * adapter is built from the stored column and row counts.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

public final class PagingOpenListener implements View.OnClickListener {
    public final EditorState owner;
    public final int columnCount;
    public final int rowCount;

    public PagingOpenListener(final EditorState owner, final int columnCount, final int rowCount) {
        this.owner = owner;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    public final void onClick(final View view) {
        final EditorState owner = this.owner;
        final Context context = owner.context;
        final DialogHolder dialogHolder = new DialogHolder(context);
        dialogHolder.dialog = null;
        dialogHolder.listener = new Listener(owner, 26);
        View v = LayoutInflater.from(context).inflate(R.layout.h_, null);
        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.paging_list);
        final CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(context);
        builder.setTitleRes(R.string.rv);
        builder.customView = v;
        dialogHolder.dialog = builder.show();
        final PagingAdapter pagingAdapter = new PagingAdapter(this.columnCount, this.rowCount, new ModalDispatcher(dialogHolder, 27));
        // Spacing around five 45dp cells in a 330dp wide grid
        int j = (DimenUtil.dpToPx(context, 330.0F) - DimenUtil.dpToPx(context, 45.0F) * 5) / 10;
        // Worked example: if dpToPx gives 990 for 330 and 135 for 45, the gap is (990 - 675) / 10
        // = 31 px. Integer division drops any remainder.
        recyclerView.addItemDecoration(new SpacingItemDecoration(j));
        recyclerView.setAdapter(pagingAdapter);
        v.findViewById(R.id.paging_close).setOnClickListener(new DialogDismissListener(dialogHolder));
    }
}
