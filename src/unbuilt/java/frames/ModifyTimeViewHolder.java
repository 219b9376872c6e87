/*
 * List row holder that adds a modification-time text view to the base row and fills it from the
 * bound item's file.
 */
package frames;

import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class ModifyTimeViewHolder extends BaseViewHolder {
    public TextView modifyTimeView;

    public ModifyTimeViewHolder(int layoutId, View itemView) {
        super(layoutId, itemView);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.modifyTimeView = (TextView) this.itemView.findViewById(R.id.modify_time);
    }

    @Override
    public final void bind(BaseState data, boolean isSelected) {
        super.bind(data, isSelected);
        // initViews must have run first; otherwise modifyTimeView is still null here.
        this.modifyTimeView.setText(dateFormat.format(data.file.lastModified()));
    }
}
