/*
 * The loading list of XfAnalyzeActivity: one row per card the scan waits for (the screen's items,
 * FlaggedFormat), its label and a mark once its card has loaded (mLoading, which DispatchHandler
 * kind 0 sets).
 */
package frames;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;

public final class LoadingPathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final XfAnalyzeActivity activity;

    public LoadingPathAdapter(XfAnalyzeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlaggedFormat format = (FlaggedFormat) activity.items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(format.label);
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, format.mLoading ? R.drawable.ic_select_all_checked : 0, 0);
    }
}
